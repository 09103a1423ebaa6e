// Stands in for Minecraft's Player, keeping what it is shown and drops; m_36176_ is Forge's drop.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class Player extends LivingEntity {
    public final List<Component> messages = new ArrayList<>();
    public final List<ItemStack> dropped = new ArrayList<>();

    public void displayClientMessage(Component message, boolean actionBar) {
        messages.add(message);
    }

    public void m_36176_(ItemStack stack, boolean includeThrowerName) {
        dropped.add(stack);
    }
}
