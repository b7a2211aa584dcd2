// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

public class Items {
    public static final Item POTION = new Item("potion");
    public static final Item GLASS_BOTTLE = new Item("glass_bottle");
    public static final Item BREAD = new Item("bread");
}
