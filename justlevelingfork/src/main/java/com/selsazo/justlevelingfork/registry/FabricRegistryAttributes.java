/*
 * Registers each RegistryAttributes value through class_2378.method_10230 into
 * class_7923.field_41190, under the identifier RegistryAttributes.getId returns for it. It then
 * adds all of them to the builder from class_1657.method_26956 and registers that builder with
 * FabricDefaultAttributeRegistry as the default attributes of entity type class_1299.field_6097.
 */
package com.selsazo.justlevelingfork.registry;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_2378;
import net.minecraft.class_5132;
import net.minecraft.class_7923;

public final class FabricRegistryAttributes {
    private FabricRegistryAttributes() {
    }

    public static void load() {
        RegistryAttributes.values().forEach(attribute -> class_2378.method_10230(
                class_7923.field_41190,
                RegistryAttributes.getId(attribute),
                attribute
        ));
        // Runs after the registration loop, so the builder only receives attributes that are
        // already registered.
        addEntityAttributes();
    }

    private static void addEntityAttributes() {
        class_5132.class_5133 builder = class_1657.method_26956();
        RegistryAttributes.values().forEach(builder::method_26867);
        FabricDefaultAttributeRegistry.register(class_1299.field_6097, builder);
    }
}
