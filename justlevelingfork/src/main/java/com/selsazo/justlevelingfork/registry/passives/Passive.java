package com.selsazo.justlevelingfork.registry.passives;

public class Passive {
    public final int[] levelsRequired;

    // The steps unlock evenly up to the aptitude's max level.
    public Passive(int steps) {
        this.levelsRequired = new int[steps];
    }

    public void refresh(int aptitudeMaxLevel) {
        for (int step = 0; step < levelsRequired.length; step++) {
            levelsRequired[step] = aptitudeMaxLevel * (step + 1) / levelsRequired.length;
        }
    }
}
