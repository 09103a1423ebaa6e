// Stands in for Architectury's GameInstance.
package dev.architectury.utils;

import net.minecraft.server.MinecraftServer;

public class GameInstance {
    public static MinecraftServer server;

    public static MinecraftServer getServer() {
        return server;
    }
}
