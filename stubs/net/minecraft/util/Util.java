package net.minecraft.util;

import java.util.function.LongSupplier;

/** Stand-in for the game's Util: only the game clock, in ms. */
public final class Util {
    private Util() {}

    private static LongSupplier clock = () -> System.nanoTime() / 1_000_000L;

    public static long getMillis() {
        return clock.getAsLong();
    }

    /** Stops the clock at the given ms, so that tests need not sleep. */
    public static void setMillis(long ms) {
        clock = () -> ms;
    }
}
