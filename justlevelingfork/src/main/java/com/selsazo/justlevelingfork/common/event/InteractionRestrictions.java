/*
 * Checks on the server whether a player may use an item, against each lock entry whose item id
 * matches, using the levels stored on the player. The first unmet aptitude found is sent to that
 * player as an overlay and refuses the item.
 */
package com.selsazo.justlevelingfork.common.event;

import com.selsazo.justlevelingfork.config.models.LockItem;
import com.selsazo.justlevelingfork.handler.HandlerLockItemsConfig;
import com.selsazo.justlevelingfork.network.packet.client.AptitudeOverlayCP;
import com.selsazo.justlevelingfork.registry.aptitude.Aptitude;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * The server's rule: an item is refused while its lock item asks more than the player's levels.
 */
public final class InteractionRestrictions {
    private InteractionRestrictions() {
    }

    public static boolean canUseItem(Player player, ItemStack stack) {
        String item = BuiltInRegistries.ITEM.getKey(stack.getItem()).toString();
        // Every matching entry is checked, unlike the client's map, which keeps only the last
        // entry for an id.
        for (LockItem lockItem : HandlerLockItemsConfig.HANDLER.instance().lockItemList) {
            Aptitude aptitude = lockItem.item.equals(item) ? lockItem.getUnmetAptitude(each -> each.getLevel(player)) : null;
            if (aptitude != null) {
                AptitudeOverlayCP.send(player, aptitude.name());
                return false;
            }
        }
        return true;
    }
}
