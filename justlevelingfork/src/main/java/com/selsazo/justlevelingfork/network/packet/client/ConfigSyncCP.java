/*
 * Syncs the server's lock-item config to clients as a list of strings. The server turns each
 * configured LockItem into text with toString, writes a count and then each string, and the client
 * reads them back in the same order. On handling, each string is parsed into a LockItem and the
 * whole list is passed to HandlerAptitude.UpdateLockItems, replacing what the client used.
 */
package com.selsazo.justlevelingfork.network.packet.client;

import com.selsazo.justlevelingfork.client.core.ClientHooks;
import com.selsazo.justlevelingfork.config.models.LockItem;
import com.selsazo.justlevelingfork.handler.HandlerAptitude;
import com.selsazo.justlevelingfork.handler.HandlerLockItemsConfig;
import com.selsazo.justlevelingfork.network.ServerNetworking;
import com.selsazo.justlevelingfork.network.packet.JustLevelingPacket;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class ConfigSyncCP implements JustLevelingPacket {

    /**
     * Caps the entry count on both the build side and the decode side, so a count accepted when
     * building is also accepted when decoding.
     */
    private static final int MAX_LOCK_ITEMS = 10_000;
    /**
     * The same limit is passed to writeUtf and readUtf, so an entry longer than this fails while
     * encoding rather than producing bytes the receiver rejects.
     */
    private static final int MAX_LOCK_ITEM_LENGTH = 2_048;

    private final List<String> lockItems;

    public ConfigSyncCP(List<String> lockItems) {
        if (lockItems.size() > MAX_LOCK_ITEMS) {
            throw new IllegalArgumentException("Too many lock-item entries: " + lockItems.size());
        }
        this.lockItems = List.copyOf(lockItems);
    }

    public ConfigSyncCP(FriendlyByteBuf buffer) {
        int size = buffer.readVarInt();
        // Checked before allocating, so a negative or huge count from the buffer throws instead of
        // sizing the ArrayList from it.
        if (size < 0 || size > MAX_LOCK_ITEMS) {
            throw new IllegalArgumentException("Invalid lock-item entry count: " + size);
        }

        List<String> decodedItems = new ArrayList<>(size);
        for (int index = 0; index < size; index++) {
            decodedItems.add(buffer.readUtf(MAX_LOCK_ITEM_LENGTH));
        }
        this.lockItems = List.copyOf(decodedItems);
    }

    @Override
    public void toBytes(FriendlyByteBuf buf) {
        buf.writeVarInt(this.lockItems.size());
        for (String lockItem : this.lockItems) {
            buf.writeUtf(lockItem, MAX_LOCK_ITEM_LENGTH);
        }
    }

    @Override
    public void handle(ServerPlayer sender) {
        // Without a client player the list is dropped and the client's lock items stay unchanged.
        if (ClientHooks.hasClientPlayer()) {
            List<LockItem> lockItemList = new ArrayList<>();
            // Each entry gets a fresh LockItem as the second argument to getLockItemFromString.
            this.lockItems.forEach(value -> lockItemList.add(LockItem.getLockItemFromString(value, new LockItem())));

            HandlerAptitude.UpdateLockItems(lockItemList);
        }
    }

    public static void sendToPlayer(Player player) {
        ServerNetworking.sendToPlayer(createCurrentConfigPacket(), (ServerPlayer) player);
    }

    public static void sendToAllPlayers() {
        ServerNetworking.sendToAllClients(createCurrentConfigPacket());
    }

    /**
     * Takes the handler's current lockItemList at call time, so each send reflects the config as
     * it is then.
     */
    private static ConfigSyncCP createCurrentConfigPacket() {
        List<String> stringList = new ArrayList<>();
        for (LockItem lockItem : HandlerLockItemsConfig.HANDLER.instance().lockItemList) {
            stringList.add(lockItem.toString());
        }

        return new ConfigSyncCP(stringList);
    }
}
