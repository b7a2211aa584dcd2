// Stand-in for Thirst Was Taken's ThirstHelper.
package dev.ghen.thirst.api;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class ThirstHelper {
    private static final Map<Item, int[]> DRINKS = new HashMap<>(Map.of(Items.POTION, new int[]{6, 8}));

    public static void addDrink(Item item, int thirst, int quenched) {
        DRINKS.put(item, new int[]{thirst, quenched});
    }

    public static boolean itemRestoresThirst(ItemStack stack) {
        return DRINKS.containsKey(stack.getItem());
    }

    public static int getThirst(ItemStack stack) {
        return DRINKS.getOrDefault(stack.getItem(), new int[2])[0];
    }

    public static int getQuenched(ItemStack stack) {
        return DRINKS.getOrDefault(stack.getItem(), new int[2])[1];
    }
}
