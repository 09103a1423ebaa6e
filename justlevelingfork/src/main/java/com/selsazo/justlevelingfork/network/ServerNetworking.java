/*
 * Moves the mod's packets from the server to clients: a packet is written into a fresh buffer and
 * sent under an id made from its class name, and each of the four client-bound classes has a
 * receiver that rebuilds it from the buffer and handles it with a null sender. Since the id comes
 * from the simple name, renaming a packet class changes its channel, and two packet classes must
 * not share a simple name.
 */
package com.selsazo.justlevelingfork.network;

import com.selsazo.justlevelingfork.neoforge.JustLevelingNeoForge;
import com.selsazo.justlevelingfork.network.packet.JustLevelingPacket;
import com.selsazo.justlevelingfork.network.packet.client.AptitudeLevelsCP;
import com.selsazo.justlevelingfork.network.packet.client.AptitudeOverlayCP;
import com.selsazo.justlevelingfork.network.packet.client.ConfigSyncCP;
import com.selsazo.justlevelingfork.network.packet.client.DynamicConfigSyncCP;

import dev.architectury.networking.NetworkManager;
import dev.architectury.utils.GameInstance;

import io.netty.buffer.Unpooled;

import java.util.Locale;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public final class ServerNetworking {
    private ServerNetworking() {
    }

    public static void registerClientReceivers() {
        NetworkManager.registerReceiver(id(AptitudeOverlayCP.class), buf -> new AptitudeOverlayCP(buf).handle(null));
        NetworkManager.registerReceiver(id(ConfigSyncCP.class), buf -> new ConfigSyncCP(buf).handle(null));
        NetworkManager.registerReceiver(id(DynamicConfigSyncCP.class), buf -> new DynamicConfigSyncCP(buf).handle(null));
        NetworkManager.registerReceiver(id(AptitudeLevelsCP.class), buf -> new AptitudeLevelsCP(buf).handle(null));
    }

    /**
     * Encodes on every call, so sendToAllClients writes the packet once for each player.
     */
    public static void sendToPlayer(JustLevelingPacket packet, ServerPlayer player) {
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        packet.toBytes(buf);
        NetworkManager.sendToPlayer(player, id(packet.getClass()), buf);
    }

    public static void sendToAllClients(JustLevelingPacket packet) {
        GameInstance.getServer().getPlayerList().getPlayers().forEach(player -> sendToPlayer(packet, player));
    }

    // Each packet class has its own id, so the server and the client need no shared table.
    private static ResourceLocation id(Class<?> type) {
        // AptitudeLevelsCP gives justlevelingfork:aptitudelevelscp; Locale.ROOT keeps the
        // lowercasing the same in every locale.
        return ResourceLocation.fromNamespaceAndPath(JustLevelingNeoForge.MOD_ID, type.getSimpleName().toLowerCase(Locale.ROOT));
    }
}
