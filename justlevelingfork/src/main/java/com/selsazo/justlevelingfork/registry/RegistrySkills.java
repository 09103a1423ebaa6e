/*
 * Registers the skills and sets each one's required level from the aptitude max level in the
 * common config; refreshFromConfig recomputes all of them. With the default 32, quick_hands needs
 * 16 and stone_skin 32. The id helper also names the passives under the mod id.
 */
package com.selsazo.justlevelingfork.registry;

import com.selsazo.justlevelingfork.handler.HandlerCommonConfig;
import com.selsazo.justlevelingfork.neoforge.JustLevelingNeoForge;
import com.selsazo.justlevelingfork.registry.skills.Skill;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.registries.RegistryBuilder;

public class RegistrySkills {
    public static final Registry<Skill> SKILLS = new RegistryBuilder<Skill>(id("skills")).create();

    static {
        Registry.register(SKILLS, id("quick_hands"), new Skill(0.5));
        Registry.register(SKILLS, id("stone_skin"), new Skill(1.0));
        // Runs after the registrations, since it only updates entries already in the registry.
        refreshFromConfig();
    }

    public static void refreshFromConfig() {
        int aptitudeMaxLevel = HandlerCommonConfig.HANDLER.instance().aptitudeMaxLevel;
        SKILLS.forEach(skill -> skill.refresh(aptitudeMaxLevel));
    }

    static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath(JustLevelingNeoForge.MOD_ID, path);
    }
}
