/*
 * Lists the eight aptitudes and reads a player's level from the mod's tag in the player's
 * persistent data. The declaration order is the index in HandlerAptitude and the wire order of
 * AptitudeLevelsCP, so reordering changes both.
 */
package com.selsazo.justlevelingfork.registry.aptitude;

import com.selsazo.justlevelingfork.neoforge.JustLevelingNeoForge;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;

public enum Aptitude {
    STRENGTH,
    CONSTITUTION,
    DEXTERITY,
    DEFENSE,
    INTELLIGENCE,
    BUILDING,
    MAGIC,
    LUCK;

    public static final int START_LEVEL = 1;

    // Levels are the player's own data, under the mod id.
    public int getLevel(Player player) {
        CompoundTag levels = player.getPersistentData().getCompound(JustLevelingNeoForge.MOD_ID);
        return levels.contains(name()) ? levels.getInt(name()) : START_LEVEL;
    }
}
