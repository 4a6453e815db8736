package net.minecraft.sounds;

/** Stand-in for the game's SoundEvent: a sound, known by its id. */
public record SoundEvent(String id) {
}
