/*
 * Checks on the client whether an item may be used: the item's registry id selects a synced lock
 * item, and the synced aptitude levels must meet all of its requirements.
 */
package com.selsazo.justlevelingfork.common.event;

import com.selsazo.justlevelingfork.config.models.LockItem;
import com.selsazo.justlevelingfork.handler.HandlerAptitude;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.ItemStack;

// The server's rule, on the data the server sent.
public final class ClientLockItemRestrictions {
    private ClientLockItemRestrictions() {
    }

    public static boolean canUseItem(ItemStack stack) {
        LockItem lockItem = HandlerAptitude.GetLockItem(BuiltInRegistries.ITEM.getKey(stack.getItem()).toString());
        return lockItem == null || lockItem.getUnmetAptitude(HandlerAptitude::GetLevel) == null;
    }
}
