package net.minecraft.client.multiplayer;

import net.minecraft.network.Connection;

/** Stand-in for the game's client packet listener: holds the connection to the server. */
public class ClientPacketListener {
    private final Connection connection;

    public ClientPacketListener(Connection connection) {
        this.connection = connection;
    }

    public Connection getConnection() {
        return connection;
    }
}
