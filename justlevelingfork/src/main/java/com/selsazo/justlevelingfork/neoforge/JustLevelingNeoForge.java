/*
 * Wires the mod into the event buses when constructed: custom registries on the mod bus, then
 * commands, player login and client logout on the game bus, plus the client packet receivers.
 * Listeners exist only after construction, so events posted earlier are missed. On login the
 * server sends the joining player its lock items, its level limits and that player's aptitude
 * levels; on client logout the local configuration is put back.
 */
package com.selsazo.justlevelingfork.neoforge;

import com.selsazo.justlevelingfork.client.core.ClientConfigurationSync;
import com.selsazo.justlevelingfork.common.command.GlobalLimitCommand;
import com.selsazo.justlevelingfork.common.command.UpdateAptitudeLevelCommand;
import com.selsazo.justlevelingfork.network.ServerNetworking;
import com.selsazo.justlevelingfork.network.packet.client.AptitudeLevelsCP;
import com.selsazo.justlevelingfork.network.packet.client.ConfigSyncCP;
import com.selsazo.justlevelingfork.network.packet.client.DynamicConfigSyncCP;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@Mod(JustLevelingNeoForge.MOD_ID)
public final class JustLevelingNeoForge {
    public static final String MOD_ID = "justlevelingfork";

    public JustLevelingNeoForge(IEventBus modBus) {
        modBus.addListener(NeoForgeCustomRegistries::register);
        NeoForge.EVENT_BUS.addListener(JustLevelingNeoForge::onRegisterCommands);
        NeoForge.EVENT_BUS.addListener(JustLevelingNeoForge::onPlayerLoggedIn);
        NeoForge.EVENT_BUS.addListener((ClientPlayerNetworkEvent.LoggingOut event) -> ClientConfigurationSync.restoreLocalConfiguration());
        ServerNetworking.registerClientReceivers();
    }

    private static void onRegisterCommands(RegisterCommandsEvent event) {
        GlobalLimitCommand.register(event.getDispatcher());
        UpdateAptitudeLevelCommand.register(event.getDispatcher());
    }

    private static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        // Three packets in a row: the lock list, the two limits, then the levels; each goes only
        // to the joining player.
        ConfigSyncCP.sendToPlayer(event.getEntity());
        DynamicConfigSyncCP.sendToPlayer(event.getEntity());
        AptitudeLevelsCP.send(event.getEntity());
    }
}
