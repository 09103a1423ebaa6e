/*
 * Declares a KubeJS event group with a server-side skill-toggle event that scripts can listen for.
 */
package com.selsazo.justlevelingfork.neoforge.kubejs;

import dev.latvian.mods.kubejs.event.EventGroup;
import dev.latvian.mods.kubejs.event.EventHandler;

public final class JustLevelingKubeJSEvents {
    public static final EventGroup GROUP = EventGroup.of("JLForkEvents");
    /**
     * The supplier tells KubeJS which event class this handler receives.
     */
    public static final EventHandler SKILL_TOGGLED =
            GROUP.server("skillToggled", () -> SkillToggleKubeEvent.class);

    private JustLevelingKubeJSEvents() {
    }
}
