package net.minecraft.client;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.world.entity.player.Player;

/** Stand-in for the Minecraft client: only what the mod and the example use. */
public final class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public final Gui gui = new Gui();
    public Player player;
    /** The world: any non-null value. */
    public Object level;
    private ClientPacketListener connection;

    private Minecraft() {}

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public ClientPacketListener getConnection() {
        return connection;
    }

    public void setConnection(ClientPacketListener connection) {
        this.connection = connection;
    }

    public void setScreen(Screen screen) {
        gui.setScreen(screen);
    }

    /** The stand-in has only the main thread, so the task runs now. */
    public void execute(Runnable task) {
        task.run();
    }
}
