/*
 * Sends skill toggles on to KubeJS scripts on NeoForge. If KubeJS is not installed, nothing is
 * posted.
 */
package com.selsazo.justlevelingfork.platform.neoforge;

import com.selsazo.justlevelingfork.neoforge.kubejs.JustLevelingKubeJSEvents;
import com.selsazo.justlevelingfork.neoforge.kubejs.SkillToggleKubeEvent;
import com.selsazo.justlevelingfork.registry.skills.Skill;

import dev.architectury.platform.Platform;

import net.minecraft.server.level.ServerPlayer;

public final class SkillToggleEventBridgeImpl {
    private SkillToggleEventBridgeImpl() {
    }

    public static void post(ServerPlayer player, Skill skill, boolean enabled) {
        // The check means the KubeJS event classes are only reached when KubeJS is loaded.
        // Otherwise the toggle is silently dropped.
        if (Platform.isModLoaded("kubejs")) {
            JustLevelingKubeJSEvents.SKILL_TOGGLED.post(new SkillToggleKubeEvent(player, skill, enabled));
        }
    }
}
