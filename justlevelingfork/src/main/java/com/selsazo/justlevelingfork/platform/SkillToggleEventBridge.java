/*
 * Forwards a skill toggle from shared code to the loader-specific implementation. On NeoForge,
 * that implementation turns it into a KubeJS event when KubeJS is present.
 */
package com.selsazo.justlevelingfork.platform;

import com.selsazo.justlevelingfork.platform.neoforge.SkillToggleEventBridgeImpl;
import com.selsazo.justlevelingfork.registry.skills.Skill;

import dev.architectury.injectables.annotations.ExpectPlatform;

import net.minecraft.server.level.ServerPlayer;

/**
 * Posts skill-toggle callbacks to loaders that expose them as events.
 */
public final class SkillToggleEventBridge {
    private SkillToggleEventBridge() {
    }

    /**
     * Architectury pairs this method with the static post in the platform package's Impl class.
     * This body calls the NeoForge one.
     */
    @ExpectPlatform
    public static void post(ServerPlayer player, Skill skill, boolean enabled) {
        SkillToggleEventBridgeImpl.post(player, skill, enabled);
    }
}
