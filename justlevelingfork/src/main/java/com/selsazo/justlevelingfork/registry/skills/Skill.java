package com.selsazo.justlevelingfork.registry.skills;

public class Skill {
    private final double unlockShare;
    public int requiredLevel;

    // Unlocks at this share of the aptitude's max level.
    public Skill(double unlockShare) {
        this.unlockShare = unlockShare;
    }

    public void refresh(int aptitudeMaxLevel) {
        requiredLevel = (int) Math.round(aptitudeMaxLevel * unlockShare);
    }
}
