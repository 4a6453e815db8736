/*
 * Holds the three sound events the mod plays as shared constants, each named by its namespaced id.
 */
package com.example.marketboard.sound;

import net.minecraft.sounds.SoundEvent;

/** 集市提示音：招呼、购买、挥别。 */
public final class ModSounds {
    private ModSounds() {}

    public static final SoundEvent HV_HI = new SoundEvent("marketboard:hv_hi");
    public static final SoundEvent HV_BUY = new SoundEvent("marketboard:hv_buy");
    public static final SoundEvent HV_BYE = new SoundEvent("marketboard:hv_bye");
}
