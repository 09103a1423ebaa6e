/*
 * Registers the passives and sets each one's level thresholds from the common config's aptitude
 * max level; refreshFromConfig can be called again to recompute them. With the default 32,
 * strength_bonus needs 8, 16, 24, 32 and luck_bonus 16, 32.
 */
package com.selsazo.justlevelingfork.registry;

import com.selsazo.justlevelingfork.handler.HandlerCommonConfig;
import com.selsazo.justlevelingfork.registry.passives.Passive;

import net.minecraft.core.Registry;
import net.neoforged.neoforge.registries.RegistryBuilder;

public class RegistryPassives {
    public static final Registry<Passive> PASSIVES = new RegistryBuilder<Passive>(RegistrySkills.id("passives")).create();

    static {
        Registry.register(PASSIVES, RegistrySkills.id("strength_bonus"), new Passive(4));
        Registry.register(PASSIVES, RegistrySkills.id("luck_bonus"), new Passive(2));
        refreshFromConfig();
    }

    public static void refreshFromConfig() {
        int aptitudeMaxLevel = HandlerCommonConfig.HANDLER.instance().aptitudeMaxLevel;
        PASSIVES.forEach(passive -> passive.refresh(aptitudeMaxLevel));
    }
}
