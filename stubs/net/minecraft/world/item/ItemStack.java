// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

/**
 * Immutable value record; Minecraft's ItemStack is mutable and compared by identity.
 */
public record ItemStack(Item item, int count) {
    public static final ItemStack EMPTY = new ItemStack(null, 0);

    public boolean isEmpty() {
        return item == null || count <= 0;
    }

    public Item getItem() {
        return item;
    }

    public int getCount() {
        return count;
    }

    public ItemStack copyWithCount(int count) {
        return new ItemStack(item, count);
    }

    @Override
    public String toString() {
        return count + " " + item;
    }
}
