/*
 * Sends the server's two level limits, the aptitude max level and the players' max global level,
 * to clients. The client writes them into its in-memory common config and refreshes the registry
 * models; nothing is saved, so the local file is untouched. Values are taken from memory, not from
 * the file, so limits set but not yet saved are sent as well.
 */
package com.selsazo.justlevelingfork.network.packet.client;

import com.selsazo.justlevelingfork.client.core.ClientConfigurationSync;
import com.selsazo.justlevelingfork.handler.HandlerCommonConfig;
import com.selsazo.justlevelingfork.network.ServerNetworking;
import com.selsazo.justlevelingfork.network.packet.JustLevelingPacket;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class DynamicConfigSyncCP implements JustLevelingPacket {

    private final int aptitudeMaxLevel;
    private final int playersMaxGlobalLevel;

    public DynamicConfigSyncCP(int aptitudeMaxLevel, int playersMaxGlobalLevel) {
        this.aptitudeMaxLevel = aptitudeMaxLevel;
        this.playersMaxGlobalLevel = playersMaxGlobalLevel;
    }

    public DynamicConfigSyncCP(FriendlyByteBuf buffer) {
        // Reads in the order toBytes writes: the aptitude max level first, then the global level.
        this.aptitudeMaxLevel = buffer.readVarInt();
        this.playersMaxGlobalLevel = buffer.readVarInt();
    }

    @Override
    public void toBytes(FriendlyByteBuf buf) {
        buf.writeVarInt(this.aptitudeMaxLevel);
        buf.writeVarInt(this.playersMaxGlobalLevel);
    }

    @Override
    public void handle(ServerPlayer sender) {
        // Never saved, so leaving the server puts back the local file's values.
        HandlerCommonConfig config = HandlerCommonConfig.HANDLER.instance();
        config.aptitudeMaxLevel = this.aptitudeMaxLevel;
        config.playersMaxGlobalLevel = this.playersMaxGlobalLevel;
        ClientConfigurationSync.refreshRegistryModels();
    }

    public static void sendToPlayer(Player player) {
        // The player must be a ServerPlayer, or the cast throws.
        ServerNetworking.sendToPlayer(createCurrentConfigPacket(), (ServerPlayer) player);
    }

    public static void sendToAllPlayers() {
        ServerNetworking.sendToAllClients(createCurrentConfigPacket());
    }

    private static DynamicConfigSyncCP createCurrentConfigPacket() {
        HandlerCommonConfig config = HandlerCommonConfig.HANDLER.instance();
        return new DynamicConfigSyncCP(config.aptitudeMaxLevel, config.playersMaxGlobalLevel);
    }
}
