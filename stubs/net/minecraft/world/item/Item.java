// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

public class Item {
    private final String name;

    public Item() {
        this(null);
    }

    public Item(String name) {
        this.name = name;
    }

    public ItemStack getDefaultInstance() {
        return new ItemStack(this, 1);
    }

    @Override
    public String toString() {
        return name;
    }
}
