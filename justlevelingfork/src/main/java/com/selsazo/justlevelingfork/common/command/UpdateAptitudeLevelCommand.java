/*
 * Gives operators an "updateaptitudelevel" command that sets the highest level any aptitude can
 * reach. It changes the live common config, saves it, and syncs it to all connected players. Its
 * shape matches the global limit command, with an inclusive range of 2 to 1000.
 */
package com.selsazo.justlevelingfork.common.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.selsazo.justlevelingfork.handler.HandlerCommonConfig;
import com.selsazo.justlevelingfork.network.packet.client.DynamicConfigSyncCP;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;

public class UpdateAptitudeLevelCommand {
    private static final int MIN_APTITUDE_LEVEL = 2;
    private static final int MAX_APTITUDE_LEVEL = 1000;

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.literal("updateaptitudelevel")
                .requires((commandSourceStack) -> commandSourceStack.hasPermission(2))
                .then(Commands.argument("level", IntegerArgumentType.integer(MIN_APTITUDE_LEVEL, MAX_APTITUDE_LEVEL))
                .executes(UpdateAptitudeLevelCommand::execute)));
    }

    /**
     * Reads the parsed level. With a value of 1000, both bounds checks pass and the config is
     * updated.
     */
    private static int execute(CommandContext<CommandSourceStack> command) {
        int levelLimit = command.getArgument("level", Integer.class);

        // This is the same inclusive range the argument type checks. A value out of range sends an
        // error and returns 0.
        if (levelLimit < MIN_APTITUDE_LEVEL || levelLimit > MAX_APTITUDE_LEVEL) {
            command.getSource().sendFailure(Component.literal(String.format("Aptitude max level must be between %d and %d.", MIN_APTITUDE_LEVEL, MAX_APTITUDE_LEVEL)));

            return 0;
        }

        // The value is set first, then saved, then synced. Syncing earlier would send the old
        // value.
        HandlerCommonConfig.HANDLER.instance().aptitudeMaxLevel = levelLimit;
        HandlerCommonConfig.HANDLER.save();
        DynamicConfigSyncCP.sendToAllPlayers();
        
        command.getSource().sendSystemMessage(Component.literal(String.format("Updating aptitudeMaxLevel, new level: %d", levelLimit)));

        return 1;
    }
}
