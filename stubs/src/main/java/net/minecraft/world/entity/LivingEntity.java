// Stands in for Minecraft's LivingEntity, with the persistent data the loaders add.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;

public class LivingEntity {
    private final CompoundTag persistentData = new CompoundTag();

    public CompoundTag getPersistentData() {
        return persistentData;
    }
}
