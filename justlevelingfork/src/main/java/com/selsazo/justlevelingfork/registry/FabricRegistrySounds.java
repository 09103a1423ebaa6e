/*
 * Registers each RegistrySounds value with class_2378.method_10230 into class_7923.field_41172,
 * under the identifier RegistrySounds.getId returns; it keeps no state.
 */
package com.selsazo.justlevelingfork.registry;

import net.minecraft.class_2378;
import net.minecraft.class_7923;

public final class FabricRegistrySounds {
    private FabricRegistrySounds() {
    }

    public static void load() {
        RegistrySounds.values().forEach(soundEvent -> class_2378.method_10230(
                class_7923.field_41172,
                RegistrySounds.getId(soundEvent),
                soundEvent
        ));
    }
}
