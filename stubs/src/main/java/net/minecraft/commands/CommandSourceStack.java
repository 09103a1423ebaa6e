// Stands in for Minecraft's CommandSourceStack.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class CommandSourceStack {
    private final Player player;
    private final int permissionLevel;

    public CommandSourceStack(Player player, int permissionLevel) {
        this.player = player;
        this.permissionLevel = permissionLevel;
    }

    public boolean hasPermission(int level) {
        return permissionLevel >= level;
    }

    public void sendSystemMessage(Component message) {
        player.displayClientMessage(message, false);
    }

    public void sendFailure(Component message) {
        // Shown unstyled like a system message, whereas Minecraft colors failures red.
        player.displayClientMessage(message, false);
    }
}
