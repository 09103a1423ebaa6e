/*
 * Carries one aptitude string from the server to a single player, whose client shows an aptitude
 * warning for it when the packet is handled. The string is written and read as one UTF value.
 */
package com.selsazo.justlevelingfork.network.packet.client;

import com.selsazo.justlevelingfork.client.core.ClientHooks;
import com.selsazo.justlevelingfork.network.ServerNetworking;
import com.selsazo.justlevelingfork.network.packet.JustLevelingPacket;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class AptitudeOverlayCP implements JustLevelingPacket {

    private final String aptitude;

    public AptitudeOverlayCP(String aptitude) {
        this.aptitude = aptitude;
    }

    public AptitudeOverlayCP(FriendlyByteBuf buffer) {
        this.aptitude = buffer.readUtf();
    }

    @Override
    public void toBytes(FriendlyByteBuf buf) {
        buf.writeUtf(this.aptitude);
    }

    @Override
    public void handle(ServerPlayer sender) {
        ClientHooks.showAptitudeWarning(this.aptitude);
    }

    /**
     * The player must be a ServerPlayer at runtime, since the cast otherwise throws
     * ClassCastException before anything is sent.
     */
    public static void send(Player player, String aptitude) {
        ServerNetworking.sendToPlayer(new AptitudeOverlayCP(aptitude), (ServerPlayer) player);
    }
}
