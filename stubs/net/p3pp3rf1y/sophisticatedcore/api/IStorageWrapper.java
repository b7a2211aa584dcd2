// Stand-in for Sophisticated Core's IStorageWrapper.
package net.p3pp3rf1y.sophisticatedcore.api;

import net.p3pp3rf1y.sophisticatedcore.inventory.ITrackedContentsItemHandler;

public interface IStorageWrapper {
    ITrackedContentsItemHandler getInventoryForUpgradeProcessing();

    default void onContentsNbtUpdated() {
    }
}
