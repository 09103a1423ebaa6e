/*
 * Plugs into KubeJS. It registers the mod's event group and exposes two classes to scripts by
 * name, so scripts can use ValueType and Aptitude directly.
 */
package com.selsazo.justlevelingfork.neoforge.kubejs;

import com.selsazo.justlevelingfork.client.core.ValueType;
import com.selsazo.justlevelingfork.registry.aptitude.Aptitude;

import dev.latvian.mods.kubejs.event.EventGroupRegistry;
import dev.latvian.mods.kubejs.plugin.KubeJSPlugin;
import dev.latvian.mods.kubejs.script.BindingRegistry;

public final class JustLevelingKubeJSPlugin implements KubeJSPlugin {
    @Override
    public void registerEvents(EventGroupRegistry events) {
        events.register(JustLevelingKubeJSEvents.GROUP);
    }

    @Override
    public void registerBindings(BindingRegistry bindings) {
        // The string is the name scripts use. The class is what that name resolves to.
        bindings.add("ValueType", ValueType.class);
        bindings.add("Aptitude", Aptitude.class);
    }
}
