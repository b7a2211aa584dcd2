/*
 * Reuses the core feeding-upgrade item but substitutes its own upgrade type, so storages create a
 * ThirstUpgradeWrapper for it. It declares no conflicting upgrades and caps the count at one per
 * storage and one per group.
 */
package com.brironix.sophisticatedthirst;

import java.util.Collections;
import java.util.List;
import java.util.function.IntSupplier;

import net.minecraft.resources.ResourceLocation;
import net.p3pp3rf1y.sophisticatedcore.upgrades.IUpgradeCountLimitConfig;
import net.p3pp3rf1y.sophisticatedcore.upgrades.IUpgradeItem;
import net.p3pp3rf1y.sophisticatedcore.upgrades.UpgradeGroup;
import net.p3pp3rf1y.sophisticatedcore.upgrades.UpgradeType;
import net.p3pp3rf1y.sophisticatedcore.upgrades.feeding.FeedingUpgradeItem;
import net.p3pp3rf1y.sophisticatedcore.upgrades.feeding.FeedingUpgradeWrapper;

public class ThirstUpgradeItem extends FeedingUpgradeItem {
    /**
     * A single static type is shared by both tiers, so the base and advanced items both produce
     * the same wrapper class.
     */
    public static final UpgradeType<FeedingUpgradeWrapper> TYPE = new UpgradeType<>(ThirstUpgradeWrapper::new);

    public ThirstUpgradeItem(IntSupplier tier) {
        super(tier, new LimitConfig());
    }

    @Override
    public UpgradeType<FeedingUpgradeWrapper> getType() {
        return TYPE;
    }

    @Override
    public List<IUpgradeItem.UpgradeConflictDefinition> getUpgradeConflicts() {
        return Collections.emptyList();
    }

    /**
     * Returns 1 whatever the storage type, upgrade name or group, so each storage holds at most
     * one of these per name and per group.
     */
    private static class LimitConfig implements IUpgradeCountLimitConfig {
        @Override
        public int getMaxUpgradesPerStorage(String storageType, ResourceLocation upgradeName) {
            return 1;
        }

        @Override
        public int getMaxUpgradesInGroupPerStorage(String storageType, UpgradeGroup upgradeGroup) {
            return 1;
        }
    }
}
