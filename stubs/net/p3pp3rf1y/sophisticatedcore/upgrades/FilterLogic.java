// Stand-in for Sophisticated Core's FilterLogic.
package net.p3pp3rf1y.sophisticatedcore.upgrades;

import java.util.Arrays;
import java.util.function.Predicate;

import net.minecraft.world.item.ItemStack;

public class FilterLogic {
    private final Predicate<ItemStack> isItemValid = stack -> true;
    private final ItemStack[] filters;
    private boolean allowList;
    private boolean emptyAllowListMatchesEverything;

    public FilterLogic(int filterSlotCount) {
        filters = new ItemStack[filterSlotCount];
        Arrays.fill(filters, ItemStack.EMPTY);
    }

    public void setEmptyAllowListMatchesEverything() {
        emptyAllowListMatchesEverything = true;
    }

    public void setAllowList(boolean allowList) {
        this.allowList = allowList;
    }

    public boolean setFilter(int slot, ItemStack stack) {
        if (!isItemValid.test(stack)) {
            return false;
        }
        filters[slot] = stack;
        return true;
    }

    public boolean matchesFilter(ItemStack stack) {
        // Matches by item only; Sophisticated Core can also match by mod, tag or components.
        boolean held = Arrays.stream(filters).anyMatch(filter -> !filter.isEmpty() && filter.getItem() == stack.getItem());
        if (!allowList) {
            return !held;
        }
        return held || emptyAllowListMatchesEverything && Arrays.stream(filters).allMatch(ItemStack::isEmpty);
    }
}
