package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.sounds.SoundEvent;

/** Stand-in for the game's Player: keeps each sound it heard, in order. */
public class Player {
    public final List<SoundEvent> heard = new ArrayList<>();

    public void playSound(SoundEvent sound, float volume, float pitch) {
        heard.add(sound);
    }
}
