/*
 * Sets up a server holding one op player, a client player and the mod, then runs standard input
 * through the shared command dispatcher. The static fields and the setup done when the class loads
 * are shared with the tests, which post more events on the same buses.
 */
package com.selsazo.justlevelingfork.example;

import com.mojang.brigadier.CommandDispatcher;
import com.selsazo.justlevelingfork.neoforge.JustLevelingNeoForge;

import dev.architectury.platform.Platform;
import dev.architectury.utils.GameInstance;
import dev.latvian.mods.kubejs.event.EventGroupRegistry;
import dev.latvian.mods.kubejs.plugin.KubeJSPlugin;
import dev.latvian.mods.kubejs.script.BindingRegistry;

import java.util.Scanner;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.registries.NewRegistryEvent;

// Does the hosts' part, then runs each input line as the op player's command.
public class Example {
    static final ServerPlayer PLAYER = new ServerPlayer();
    static final Player CLIENT = new Player();
    static final IEventBus MOD_BUS = BusBuilder.builder().build();
    static final CommandDispatcher<CommandSourceStack> DISPATCHER = new CommandDispatcher<>();

    static {
        GameInstance.server = new MinecraftServer();
        GameInstance.server.getPlayerList().getPlayers().add(PLAYER);
        Minecraft.getInstance().player = CLIENT;
        // Marks kubejs as loaded; the tests show skill toggle events reach KubeJS only while this
        // id is present.
        Platform.MOD_IDS.add("kubejs");
        // The mod adds its listeners only in its constructor, so it must exist before the events
        // below are posted; RegisterCommandsEvent is what fills DISPATCHER.
        new JustLevelingNeoForge(MOD_BUS);
        MOD_BUS.post(new NewRegistryEvent());
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(DISPATCHER));
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(PLAYER));
    }

    static KubeJSPlugin loadKubeJSPlugin() throws Exception {
        // A missing resource makes getResourceAsStream return null, so this line throws; trim
        // drops a trailing newline from the class name.
        String name = new String(Example.class.getResourceAsStream("/kubejs.plugins.txt").readAllBytes()).trim();
        return (KubeJSPlugin) Class.forName(name).getConstructor().newInstance();
    }

    public static void main(String[] args) throws Exception {
        KubeJSPlugin plugin = loadKubeJSPlugin();
        plugin.registerEvents(new EventGroupRegistry());
        plugin.registerBindings(new BindingRegistry());

        CommandSourceStack source = new CommandSourceStack(PLAYER, 4);
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            try {
                // Refused or malformed input arrives as IllegalArgumentException; its message is
                // printed and the loop goes on to the next line.
                DISPATCHER.execute(input.nextLine(), source);
            } catch (IllegalArgumentException e) {
                System.out.println(e.getMessage());
            }
            PLAYER.messages.forEach(message -> System.out.println(message.getString()));
            // Cleared so the next input line prints only its own messages.
            PLAYER.messages.clear();
        }
    }
}
