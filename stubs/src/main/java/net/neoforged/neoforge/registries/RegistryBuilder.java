// Stands in for NeoForge's RegistryBuilder.
package net.neoforged.neoforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

public class RegistryBuilder<T> {
    /**
     * The name is ignored, whereas NeoForge's registry keeps it as its key.
     */
    public RegistryBuilder(ResourceLocation name) {
    }

    public Registry<T> create() {
        return new Registry<>();
    }
}
