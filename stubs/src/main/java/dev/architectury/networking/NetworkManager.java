// Stands in for Architectury's NetworkManager: one JVM, so a player's packets reach this JVM's client.
package dev.architectury.networking;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public class NetworkManager {
    private static final Map<ResourceLocation, Consumer<FriendlyByteBuf>> CLIENT_RECEIVERS = new HashMap<>();

    public static void registerReceiver(ResourceLocation id, Consumer<FriendlyByteBuf> receiver) {
        CLIENT_RECEIVERS.put(id, receiver);
    }

    public static void sendToPlayer(ServerPlayer player, ResourceLocation id, FriendlyByteBuf buf) {
        CLIENT_RECEIVERS.get(id).accept(buf.copy());
    }
}
