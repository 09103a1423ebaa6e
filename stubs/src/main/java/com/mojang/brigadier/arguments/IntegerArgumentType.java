// Stands in for Brigadier's IntegerArgumentType.
package com.mojang.brigadier.arguments;

public record IntegerArgumentType(int minimum, int maximum) {
    public static IntegerArgumentType integer(int min, int max) {
        return new IntegerArgumentType(min, max);
    }

    public Integer parse(String input) {
        int value = Integer.parseInt(input);
        if (value < minimum || value > maximum) {
            // Brigadier reports an out-of-range value as a CommandSyntaxException; this stub
            // throws IllegalArgumentException instead.
            throw new IllegalArgumentException(String.format("%d is out of range, %d to %d", value, minimum, maximum));
        }
        return value;
    }
}
