/*
 * Registers each RegistryItems value with class_2378.method_10230 into class_7923.field_41178,
 * under the identifier RegistryItems.getId returns; it keeps no state.
 */
package com.selsazo.justlevelingfork.registry;

import net.minecraft.class_2378;
import net.minecraft.class_7923;

public final class FabricRegistryItems {
    private FabricRegistryItems() {
    }

    public static void load() {
        RegistryItems.values().forEach(item -> class_2378.method_10230(
                class_7923.field_41178,
                RegistryItems.getId(item),
                item
        ));
    }
}
