// Stands in for Forge's PlayerInteractEvent, cancelled as on the bus library Forge's was forked from.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public class PlayerInteractEvent {
    public static class RightClickItem extends Event implements ICancellableEvent {
        private final Player player;
        private final ItemStack stack;

        public RightClickItem(Player player, ItemStack stack) {
            this.player = player;
            this.stack = stack;
        }

        public Player getEntity() {
            return player;
        }

        public ItemStack getItemStack() {
            return stack;
        }
    }
}
