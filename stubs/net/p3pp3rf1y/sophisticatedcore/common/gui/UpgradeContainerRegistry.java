// Stand-in for Sophisticated Core's UpgradeContainerRegistry.
package net.p3pp3rf1y.sophisticatedcore.common.gui;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class UpgradeContainerRegistry {
    private static final Map<ResourceLocation, UpgradeContainerType<?, ?>> TYPES = new HashMap<>();

    public static void register(ResourceLocation upgradeItemId, UpgradeContainerType<?, ?> type) {
        TYPES.put(upgradeItemId, type);
    }

    @SuppressWarnings("unchecked")
    public static <W, C> UpgradeContainerType<W, C> get(ResourceLocation upgradeItemId) {
        return (UpgradeContainerType<W, C>) TYPES.get(upgradeItemId);
    }
}
