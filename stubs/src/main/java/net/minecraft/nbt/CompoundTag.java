// Stands in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> tags = new HashMap<>();

    public boolean contains(String key) {
        return tags.containsKey(key);
    }

    public int getInt(String key) {
        // A value of another type throws here, whereas Minecraft gives 0.
        return (Integer) tags.getOrDefault(key, 0);
    }

    public void putInt(String key, int value) {
        tags.put(key, value);
    }

    public CompoundTag getCompound(String key) {
        return (CompoundTag) tags.getOrDefault(key, new CompoundTag());
    }

    public void put(String key, CompoundTag value) {
        tags.put(key, value);
    }
}
