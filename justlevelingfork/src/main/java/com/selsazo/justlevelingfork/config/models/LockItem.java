package com.selsazo.justlevelingfork.config.models;

import com.selsazo.justlevelingfork.registry.aptitude.Aptitude;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.ToIntFunction;
import java.util.stream.Collectors;

/**
 * An item and the level it asks of each aptitude, e.g. minecraft:diamond_helmet#STRENGTH:10,DEFENSE:5.
 */
public class LockItem {
    public String item;
    public Map<Aptitude, Integer> aptitudes = new LinkedHashMap<>();

    public static LockItem getLockItemFromString(String value, LockItem lockItem) {
        // The item id holds a colon of its own, so '#' and ',' split the entry first.
        String[] parts = value.split("[#,]");
        lockItem.item = parts[0];
        for (int index = 1; index < parts.length; index++) {
            String[] aptitude = parts[index].split(":");
            lockItem.aptitudes.put(Aptitude.valueOf(aptitude[0]), Integer.parseInt(aptitude[1]));
        }
        return lockItem;
    }

    // The first aptitude whose level falls short of this lock, or null when all are met.
    public Aptitude getUnmetAptitude(ToIntFunction<Aptitude> levels) {
        for (Map.Entry<Aptitude, Integer> entry : aptitudes.entrySet()) {
            if (levels.applyAsInt(entry.getKey()) < entry.getValue()) {
                return entry.getKey();
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return item + "#" + aptitudes.entrySet().stream().map(entry -> entry.getKey() + ":" + entry.getValue()).collect(Collectors.joining(","));
    }
}
