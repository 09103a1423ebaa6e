// Stands in for KubeJS's KubeJSPlugin.
package dev.latvian.mods.kubejs.plugin;

import dev.latvian.mods.kubejs.event.EventGroupRegistry;
import dev.latvian.mods.kubejs.script.BindingRegistry;

public interface KubeJSPlugin {
    /**
     * These are abstract here, whereas KubeJS gives them default empty bodies.
     */
    void registerEvents(EventGroupRegistry events);

    void registerBindings(BindingRegistry bindings);
}
