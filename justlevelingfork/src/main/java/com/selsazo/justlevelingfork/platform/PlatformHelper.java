/*
 * Checks whether a player is simulated rather than a real connected player, on whichever loader is
 * running.
 */
package com.selsazo.justlevelingfork.platform;

import com.selsazo.justlevelingfork.platform.neoforge.PlatformHelperImpl;

import dev.architectury.injectables.annotations.ExpectPlatform;

import net.minecraft.world.entity.player.Player;

/**
 * Cross-loader access to platform checks.
 */
public final class PlatformHelper {
    private PlatformHelper() {
    }

    @ExpectPlatform
    public static boolean isFakePlayer(Player player) {
        return PlatformHelperImpl.isFakePlayer(player);
    }
}
