/*
 * Carries one player's aptitude levels from the server's stored player data to the client's
 * HandlerAptitude. The wire holds one varint per aptitude with no count, so both sides rely on the
 * same enum in the same order.
 */
package com.selsazo.justlevelingfork.network.packet.client;

import com.selsazo.justlevelingfork.handler.HandlerAptitude;
import com.selsazo.justlevelingfork.network.ServerNetworking;
import com.selsazo.justlevelingfork.network.packet.JustLevelingPacket;
import com.selsazo.justlevelingfork.registry.aptitude.Aptitude;

import java.util.Arrays;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

// The player's aptitude levels, in the order of Aptitude.values().
public class AptitudeLevelsCP implements JustLevelingPacket {

    private final int[] levels;

    public AptitudeLevelsCP(int[] levels) {
        this.levels = levels;
    }

    public AptitudeLevelsCP(FriendlyByteBuf buffer) {
        this.levels = Arrays.stream(Aptitude.values()).mapToInt(aptitude -> buffer.readVarInt()).toArray();
    }

    @Override
    public void toBytes(FriendlyByteBuf buf) {
        Arrays.stream(this.levels).forEach(buf::writeVarInt);
    }

    @Override
    public void handle(ServerPlayer sender) {
        HandlerAptitude.UpdateLevels(this.levels);
    }

    public static void send(Player player) {
        // Aptitudes the player has no stored value for are sent as START_LEVEL 1.
        int[] levels = Arrays.stream(Aptitude.values()).mapToInt(aptitude -> aptitude.getLevel(player)).toArray();
        // Only a ServerPlayer can be passed; any other Player makes the cast throw
        // ClassCastException.
        ServerNetworking.sendToPlayer(new AptitudeLevelsCP(levels), (ServerPlayer) player);
    }
}
