// Stands in for Architectury's Platform.
package dev.architectury.platform;

import java.util.HashSet;
import java.util.Set;

public class Platform {
    public static final Set<String> MOD_IDS = new HashSet<>();

    public static boolean isModLoaded(String id) {
        // This answers from MOD_IDS alone, not from the loader.
        return MOD_IDS.contains(id);
    }
}
