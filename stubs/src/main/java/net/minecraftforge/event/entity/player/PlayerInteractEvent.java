// Stands in for Forge's PlayerInteractEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class PlayerInteractEvent {
    public static class RightClickItem {
        private final Player player;
        private final ItemStack stack;
        private boolean canceled;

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

        public void setCanceled(boolean canceled) {
            this.canceled = canceled;
        }

        public boolean isCanceled() {
            return canceled;
        }
    }
}
