// Stands in for KubeJS's BindingRegistry.
package dev.latvian.mods.kubejs.script;

import java.util.HashMap;
import java.util.Map;

public class BindingRegistry {
    public final Map<String, Object> bindings = new HashMap<>();

    public void add(String name, Object value) {
        bindings.put(name, value);
    }
}
