// Stands in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final Map<String, ArgumentBuilder<S>> commands = new HashMap<>();

    public void register(ArgumentBuilder<S> command) {
        commands.put(command.name, command);
    }

    public int execute(String input, S source) {
        String[] words = input.trim().split("\\s+");
        ArgumentBuilder<S> command = commands.get(words[0]);
        // A command the source may not run is unknown to it.
        if (command == null || !command.requirement.test(source) || words.length != 2) {
            // Brigadier throws CommandSyntaxException here; this stub throws
            // IllegalArgumentException and takes exactly one argument.
            throw new IllegalArgumentException("Unknown or incomplete command: " + input);
        }
        Object value = command.argument.type.parse(words[1]);
        return command.argument.command.applyAsInt(new CommandContext<>(source, Map.of(command.argument.name, value)));
    }
}
