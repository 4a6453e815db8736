package net.minecraft.client.gui.screens;

/** Stand-in for the game's Screen: the base class of the mod's screens. */
public abstract class Screen {
}
