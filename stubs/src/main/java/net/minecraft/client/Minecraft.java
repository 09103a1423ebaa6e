// Stands in for Minecraft's client, Minecraft: one in this JVM.
package net.minecraft.client;

import net.minecraft.world.entity.player.Player;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public Player player;

    public static Minecraft getInstance() {
        return INSTANCE;
    }
}
