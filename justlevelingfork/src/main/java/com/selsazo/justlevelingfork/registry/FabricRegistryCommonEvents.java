/*
 * Connects the mod's server-side behavior to Fabric API events. Command registration gives each
 * command its data store and the resync action it uses after a change. A server tick hook applies
 * per-player effects, the block-break hook forwards server players to BlockBreakSkillEffects, and
 * five interaction callbacks ask InteractionRestrictions whether the player may go ahead. load
 * only registers listeners, so it has to run during initialization before these events fire; a
 * second call would register every listener twice.
 */
package com.selsazo.justlevelingfork.registry;

import com.selsazo.justlevelingfork.common.command.AptitudeLevelCommand;
import com.selsazo.justlevelingfork.common.command.AptitudesReloadCommand;
import com.selsazo.justlevelingfork.common.command.ConfigLimitCommands;
import com.selsazo.justlevelingfork.common.command.RegisterItemCommand;
import com.selsazo.justlevelingfork.common.command.TitleCommand;
import com.selsazo.justlevelingfork.common.command.TitleConfigReloadCommand;
import com.selsazo.justlevelingfork.common.event.BlockBreakSkillEffects;
import com.selsazo.justlevelingfork.common.event.InteractionRestrictions;
import com.selsazo.justlevelingfork.common.player.FabricPlayerProgressStore;
import com.selsazo.justlevelingfork.common.player.PlayerTickEffects;
import com.selsazo.justlevelingfork.config.FabricCommonConfig;
import com.selsazo.justlevelingfork.config.FabricLockItemStore;
import com.selsazo.justlevelingfork.config.FabricTitleModelStore;
import com.selsazo.justlevelingfork.integration.FabricTrinketsIntegration;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_2168;
import net.minecraft.class_3222;

public final class FabricRegistryCommonEvents {
    private FabricRegistryCommonEvents() {
    }

    public static void load() {
        // Every command is added to the dispatcher this callback supplies; registryAccess and
        // environment go unused.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            // The third argument is a whole-server action: it calls
            // FabricPlayerProgressStore.syncLockItems on every entry of the player list reached
            // through the command source.
            RegisterItemCommand.register(
                    dispatcher,
                    FabricLockItemStore.instance(),
                    source -> source.method_9211().method_3760().method_14571()
                            .forEach(FabricPlayerProgressStore::syncLockItems)
            );
            // Unlike the command above, this one receives the per-player sync function rather than
            // an action over all players, so the command itself picks which players to sync after
            // calling the lock store's reload.
            AptitudesReloadCommand.register(
                    dispatcher,
                    FabricLockItemStore.instance()::reload,
                    FabricPlayerProgressStore::syncLockItems
            );
            AptitudeLevelCommand.register(dispatcher);
            TitleCommand.register(dispatcher);
            // Title reload follows the same pattern: FabricTitleModelStore::reload is the reload
            // step and syncTitleDefinitions is applied per player.
            TitleConfigReloadCommand.register(
                    dispatcher,
                    FabricTitleModelStore::reload,
                    FabricPlayerProgressStore::syncTitleDefinitions
            );
            // Adapts the command's ConfigLimitStore interface to FabricCommonConfig's static
            // setters. Sending the config is a separate sync call that is not part of either
            // setter.
            ConfigLimitCommands.register(dispatcher, new ConfigLimitCommands.ConfigLimitStore() {
                @Override
                public void setAptitudeMaxLevel(int num) {
                    FabricCommonConfig.setAptitudeMaxLevel(num);
                }

                @Override
                public void setPlayersMaxGlobalLevel(int num) {
                    FabricCommonConfig.setPlayersMaxGlobalLevel(num);
                }

                // Pushes the common config to every entry of the player list reached through the
                // command source.
                @Override
                public void sync(class_2168 source) {
                    source.method_9211().method_3760().method_14571()
                            .forEach(FabricPlayerProgressStore::syncCommonConfig);
                }
            });
        });
        // At the end of every server tick, each entry of server.method_3760().method_14571() goes
        // through PlayerTickEffects.apply. That is once per player per tick, 20 times a second at
        // normal tick speed.
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            server.method_3760().method_14571().forEach(player -> {
                PlayerTickEffects.apply(player);
                // The Trinkets integration is only reached when a mod with id "trinkets" is
                // loaded; this check is repeated for each player on every tick.
                if (FabricLoader.getInstance().isModLoaded("trinkets")) {
                    FabricTrinketsIntegration.dropLockedAccessories(player);
                }
            });
        });
        PlayerBlockBreakEvents.AFTER.register((world, player, pos, state, blockEntity) -> {
            // Only players that are class_3222 instances reach afterBlockBreak; any other player
            // object is ignored.
            if (player instanceof class_3222 serverPlayer) {
                BlockBreakSkillEffects.afterBlockBreak(world, serverPlayer, pos, state);
            }
        });
        // If canUseItem is true, the held stack is wrapped with class_1271.method_22430, otherwise
        // with class_1271.method_22431. The stack is fetched again with method_5998 for each use
        // rather than stored.
        UseItemCallback.EVENT.register((player, world, hand) -> InteractionRestrictions.canUseItem(player, player.method_5998(hand))
                ? class_1271.method_22430(player.method_5998(hand))
                : class_1271.method_22431(player.method_5998(hand)));
        // The block checked is the one read from the world at the hit position, paired with the
        // stack in the used hand. True maps to class_1269.field_5811 and false to
        // class_1269.field_5814, which is the same mapping the three callbacks below use.
        UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> InteractionRestrictions.canUseBlock(
                player,
                world.method_8320(hitResult.method_17777()).method_26204(),
                player.method_5998(hand)
        ) ? class_1269.field_5811 : class_1269.field_5814);
        // Same as block use, but the block is read at the attacked position pos, and direction is
        // ignored.
        AttackBlockCallback.EVENT.register((player, world, hand, pos, direction) -> InteractionRestrictions.canAttackBlock(
                player,
                world.method_8320(pos).method_26204(),
                player.method_5998(hand)
        ) ? class_1269.field_5811 : class_1269.field_5814);
        // The entity callbacks pass the target entity itself; world and hitResult are ignored.
        UseEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> InteractionRestrictions.canUseEntity(
                player,
                entity,
                player.method_5998(hand)
        ) ? class_1269.field_5811 : class_1269.field_5814);
        AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> InteractionRestrictions.canAttackEntity(
                player,
                entity,
                player.method_5998(hand)
        ) ? class_1269.field_5811 : class_1269.field_5814);
    }
}
