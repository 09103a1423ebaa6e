package com.selsazo.justlevelingfork.client.core;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public final class ClientHooks {
    private ClientHooks() {
    }

    public static boolean hasClientPlayer() {
        return Minecraft.getInstance().player != null;
    }

    public static void showAptitudeWarning(String aptitude) {
        // Shown on the action bar, so it does not fill the chat.
        Minecraft.getInstance().player.displayClientMessage(Component.literal("Your " + aptitude + " level is too low for this item."), true);
    }
}
