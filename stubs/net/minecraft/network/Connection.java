package net.minecraft.network;

/** Stand-in for the game's network connection: connected until disconnected. */
public class Connection {
    private boolean connected = true;

    public boolean isConnected() {
        return connected;
    }

    public void disconnect() {
        connected = false;
    }
}
