/*
 * Client entry point: when Fabric initializes the client, it loads the client event handlers first
 * and then sets up client networking.
 */
package com.selsazo.justlevelingfork;

import com.selsazo.justlevelingfork.client.FabricClientEvents;
import com.selsazo.justlevelingfork.network.FabricClientNetworking;

import net.fabricmc.api.ClientModInitializer;

public class JustLevelingFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        FabricClientEvents.load();
        FabricClientNetworking.init();
    }
}
