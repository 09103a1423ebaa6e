package com.selsazo.justlevelingfork.network.packet;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;

public interface JustLevelingPacket {
    void toBytes(FriendlyByteBuf buf);

    // The sender is null for packets the server sends.
    void handle(ServerPlayer sender);
}
