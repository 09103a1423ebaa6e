// Stands in for Minecraft's Registry.
package net.minecraft.core;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class Registry<T> implements Iterable<T> {
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();

    public static <T> T register(Registry<? super T> registry, ResourceLocation id, T value) {
        // A repeated id silently replaces the old value, whereas Minecraft's registries reject
        // duplicate keys.
        registry.byId.put(id, value);
        return value;
    }

    public ResourceLocation getKey(T value) {
        return byId.entrySet().stream().filter(entry -> entry.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }

    @Override
    public Iterator<T> iterator() {
        return byId.values().iterator();
    }
}
