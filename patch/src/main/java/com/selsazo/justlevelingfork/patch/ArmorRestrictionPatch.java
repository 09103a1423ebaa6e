/*
 * Forge event handlers that keep players from using armor that fails a restriction check.
 * Right-clicking an armor item is cancelled when the check fails. When an armor slot receives an
 * item the player may not use, the piece is dropped and the slot stack is emptied. Both paths ask
 * InteractionRestrictions, except a right-click by a non-server player, which asks
 * ClientLockItemRestrictions.
 */
package com.selsazo.justlevelingfork.patch;

import com.selsazo.justlevelingfork.common.event.ClientLockItemRestrictions;
import com.selsazo.justlevelingfork.common.event.InteractionRestrictions;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "justlevelingfork")
public final class ArmorRestrictionPatch {

    private ArmorRestrictionPatch() {
    }

    @SubscribeEvent
    public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
        ItemStack stack = event.getItemStack();
        // Only ArmorItem results are checked; every other item passes through untouched.
        if (!(stack.m_41720_() instanceof ArmorItem)) {
            return;
        }

        if (!canUseArmorRightClick(event.getEntity(), stack)) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onChangeEquipment(LivingEquipmentChangeEvent event) {
        // Mobs and other non-player entities keep whatever they equip.
        if (!(event.getEntity() instanceof Player player)) {
            return;
        }

        // Hand slots are ignored, so holding restricted armor is allowed.
        if (event.getSlot().m_20743_() != EquipmentSlot.Type.ARMOR) {
            return;
        }

        ItemStack equipment = event.getTo();

        // Drop the restricted armor piece and clear it from the slot.
        if (!InteractionRestrictions.canUseItem(player, equipment)) {
            // The copy must be made before the count is zeroed on the next line, or the dropped
            // stack would be empty.
            player.m_36176_(equipment.m_41777_(), false);
            equipment.m_41764_(0);
        }
    }

    private static boolean canUseArmorRightClick(Player player, ItemStack stack) {
        // A ServerPlayer gets the check that receives the player; otherwise the check uses only
        // the stack.
        if (player instanceof ServerPlayer) {
            return InteractionRestrictions.canUseItem(player, stack);
        }

        return ClientLockItemRestrictions.canUseItem(stack);
    }
}
