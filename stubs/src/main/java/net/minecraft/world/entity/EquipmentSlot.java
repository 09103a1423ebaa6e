// Stands in for Minecraft's EquipmentSlot; m_20743_ is Forge's getType.
package net.minecraft.world.entity;

public enum EquipmentSlot {
    MAINHAND(Type.HAND),
    HEAD(Type.ARMOR);

    private final Type type;

    EquipmentSlot(Type type) {
        this.type = type;
    }

    public Type m_20743_() {
        return type;
    }

    public enum Type {
        HAND,
        ARMOR
    }
}
