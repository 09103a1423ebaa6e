/*
 * Holds the data for one skill toggle that KubeJS scripts receive: the server player, the skill,
 * and whether it was turned on or off. The fields are final and set once in the constructor.
 */
package com.selsazo.justlevelingfork.neoforge.kubejs;

import com.selsazo.justlevelingfork.registry.skills.Skill;

import dev.latvian.mods.kubejs.event.KubeEvent;

import net.minecraft.server.level.ServerPlayer;

public final class SkillToggleKubeEvent implements KubeEvent {
    private final ServerPlayer player;
    private final Skill skill;
    private final boolean enabled;

    public SkillToggleKubeEvent(ServerPlayer player, Skill skill, boolean enabled) {
        this.player = player;
        this.skill = skill;
        this.enabled = enabled;
    }

    public ServerPlayer getPlayer() {
        return player;
    }

    public Skill getSkill() {
        return skill;
    }

    public boolean isEnabled() {
        // True means the skill was turned on, false means it was turned off.
        return enabled;
    }
}
