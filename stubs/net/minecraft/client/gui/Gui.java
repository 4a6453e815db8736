package net.minecraft.client.gui;

import net.minecraft.client.gui.screens.Screen;

/** Stand-in for the game's Gui: holds the open screen. */
public class Gui {
    private Screen screen;

    /** The open screen, or null. */
    public Screen screen() {
        return screen;
    }

    public void setScreen(Screen screen) {
        this.screen = screen;
    }
}
