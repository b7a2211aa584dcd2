// Stand-in for Sophisticated Core's ITrackedContentsItemHandler.
package net.p3pp3rf1y.sophisticatedcore.inventory;

import java.util.Set;

import net.minecraft.world.item.ItemStack;

public interface ITrackedContentsItemHandler {
    Set<ItemStackKey> getTrackedStacks();

    ItemStack insertItem(ItemStack stack, boolean simulate);

    ItemStack extractItem(ItemStack stack, boolean simulate);
}
