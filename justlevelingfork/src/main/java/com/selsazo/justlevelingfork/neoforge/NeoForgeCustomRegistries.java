/*
 * Adds the passive and skill registries to NeoForge when it creates new registries, so entries can
 * then be registered to them.
 */
package com.selsazo.justlevelingfork.neoforge;

import com.selsazo.justlevelingfork.registry.RegistryPassives;
import com.selsazo.justlevelingfork.registry.RegistrySkills;

import net.neoforged.neoforge.registries.NewRegistryEvent;

final class NeoForgeCustomRegistries {
    private NeoForgeCustomRegistries() {
    }

    /**
     * NeoForge supplies the event, and each registry passed to it becomes a custom registry.
     */
    static void register(NewRegistryEvent event) {
        event.register(RegistryPassives.PASSIVES);
        event.register(RegistrySkills.SKILLS);
    }
}
