// Stands in for NeoForge's NewRegistryEvent.
package net.neoforged.neoforge.registries;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Registry;
import net.neoforged.bus.api.Event;

public class NewRegistryEvent extends Event {
    public final List<Registry<?>> registries = new ArrayList<>();

    public void register(Registry<?> registry) {
        registries.add(registry);
    }
}
