// Stands in for Minecraft's ItemStack; m_41720_, m_41777_, m_41764_ are Forge's getItem, copy, setCount.
package net.minecraft.world.item;

public class ItemStack {
    private final Item item;
    private int count;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item getItem() {
        return item;
    }

    public Item m_41720_() {
        return item;
    }

    public ItemStack m_41777_() {
        return new ItemStack(item, count);
    }

    public void m_41764_(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
