// Stand-in for Sophisticated Core's InventoryHandler.
package net.p3pp3rf1y.sophisticatedcore.inventory;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.world.item.ItemStack;

public class InventoryHandler implements ITrackedContentsItemHandler {
    private final ItemStack[] slots;

    public InventoryHandler(int slotCount) {
        slots = new ItemStack[slotCount];
        Arrays.fill(slots, ItemStack.EMPTY);
    }

    @Override
    public Set<ItemStackKey> getTrackedStacks() {
        Set<ItemStackKey> keys = new LinkedHashSet<>();
        for (ItemStack stack : slots) {
            if (!stack.isEmpty()) {
                keys.add(new ItemStackKey(stack.getItem()));
            }
        }
        return keys;
    }

    @Override
    public ItemStack insertItem(ItemStack stack, boolean simulate) {
        int left = stack.getCount();
        for (int i = 0; i < slots.length && left > 0; i++) {
            // Caps every slot at 64 whatever the item, unlike Minecraft, where potions stack to
            // one.
            int moved = slots[i].isEmpty() || slots[i].getItem() == stack.getItem() ? Math.min(left, 64 - slots[i].getCount()) : 0;
            if (moved > 0 && !simulate) {
                slots[i] = stack.copyWithCount(slots[i].getCount() + moved);
            }
            left -= moved;
        }
        return stack.copyWithCount(left);
    }

    @Override
    public ItemStack extractItem(ItemStack stack, boolean simulate) {
        int left = stack.getCount();
        for (int i = 0; i < slots.length && left > 0; i++) {
            int taken = slots[i].getItem() == stack.getItem() ? Math.min(left, slots[i].getCount()) : 0;
            if (taken > 0 && !simulate) {
                slots[i] = slots[i].copyWithCount(slots[i].getCount() - taken);
            }
            left -= taken;
        }
        return stack.copyWithCount(stack.getCount() - left);
    }
}
