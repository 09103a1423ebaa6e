// Stands in for KubeJS's EventGroupRegistry.
package dev.latvian.mods.kubejs.event;

import java.util.HashMap;
import java.util.Map;

public class EventGroupRegistry {
    public final Map<String, EventGroup> groups = new HashMap<>();

    public void register(EventGroup group) {
        groups.put(group.name, group);
    }
}
