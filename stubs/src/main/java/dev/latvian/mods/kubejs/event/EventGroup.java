// Stands in for KubeJS's EventGroup.
package dev.latvian.mods.kubejs.event;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class EventGroup {
    public final String name;
    public final Map<String, EventHandler> handlers = new HashMap<>();

    private EventGroup(String name) {
        this.name = name;
    }

    public static EventGroup of(String name) {
        return new EventGroup(name);
    }

    /**
     * The eventType is ignored here, while KubeJS keeps it on the handler.
     */
    public EventHandler server(String name, Supplier<Class<? extends KubeEvent>> eventType) {
        EventHandler handler = new EventHandler();
        handlers.put(name, handler);
        return handler;
    }
}
