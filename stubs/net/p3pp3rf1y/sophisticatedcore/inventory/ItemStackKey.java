// Stand-in for Sophisticated Core's ItemStackKey.
package net.p3pp3rf1y.sophisticatedcore.inventory;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public record ItemStackKey(Item item) {
    public ItemStack getStack() {
        return item.getDefaultInstance();
    }
}
