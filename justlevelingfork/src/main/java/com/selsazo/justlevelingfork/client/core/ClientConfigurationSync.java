package com.selsazo.justlevelingfork.client.core;

import com.selsazo.justlevelingfork.handler.HandlerAptitude;
import com.selsazo.justlevelingfork.handler.HandlerCommonConfig;
import com.selsazo.justlevelingfork.handler.HandlerConvergenceItemsConfig;
import com.selsazo.justlevelingfork.handler.HandlerLockItemsConfig;
import com.selsazo.justlevelingfork.registry.RegistryPassives;
import com.selsazo.justlevelingfork.registry.RegistrySkills;

/**
 * Re-applies configuration values and refreshes the models built from them.
 */
public final class ClientConfigurationSync {

    private ClientConfigurationSync() {
    }

    /**
     * Rebuilds the skill and passive registry models from the current config.
     */
    public static void refreshRegistryModels() {
        // Skills are rebuilt before passives. Each model is rebuilt from whatever config values
        // are loaded at call time.
        RegistrySkills.refreshFromConfig();
        RegistryPassives.refreshFromConfig();
    }

    /**
     * Reloads the local config files, then refreshes the registry models and
     * aptitudes.
     */
    public static void restoreLocalConfiguration() {
        HandlerCommonConfig.HANDLER.load();
        HandlerConvergenceItemsConfig.HANDLER.load();
        HandlerLockItemsConfig.HANDLER.load();
        // The models are rebuilt only after all three files have loaded, so they never mix old and
        // new values. Aptitudes are refreshed last.
        refreshRegistryModels();
        HandlerAptitude.ForceRefresh();
    }
}
