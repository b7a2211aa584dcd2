// Stand-in for Sophisticated Core's FeedingUpgradeItem.
package net.p3pp3rf1y.sophisticatedcore.upgrades.feeding;

import java.util.function.IntSupplier;

import net.minecraft.world.item.Item;
import net.p3pp3rf1y.sophisticatedcore.upgrades.IUpgradeCountLimitConfig;
import net.p3pp3rf1y.sophisticatedcore.upgrades.IUpgradeItem;

public abstract class FeedingUpgradeItem extends Item implements IUpgradeItem<FeedingUpgradeWrapper> {
    private final IntSupplier filterSlotCount;

    protected FeedingUpgradeItem(IntSupplier filterSlotCount, IUpgradeCountLimitConfig upgradeTypeLimitConfig) {
        // Drops the limit config, which Sophisticated Core uses for upgrade caps.
        this.filterSlotCount = filterSlotCount;
    }

    public int getFilterSlotCount() {
        return filterSlotCount.getAsInt();
    }
}
