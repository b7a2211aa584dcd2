// Stand-in for Sophisticated Core's UpgradeGuiManager.
package net.p3pp3rf1y.sophisticatedcore.client.gui;

import java.util.HashMap;
import java.util.Map;

import net.p3pp3rf1y.sophisticatedcore.client.gui.utils.Position;
import net.p3pp3rf1y.sophisticatedcore.common.gui.UpgradeContainerType;

public class UpgradeGuiManager {
    private static final Map<UpgradeContainerType<?, ?>, TabFactory<?>> TABS = new HashMap<>();

    public static <C> void registerTab(UpgradeContainerType<?, C> containerType, TabFactory<C> tabFactory) {
        TABS.put(containerType, tabFactory);
    }

    @SuppressWarnings("unchecked")
    public static <C> Object getTab(UpgradeContainerType<?, C> containerType, C container, Position position, StorageScreenBase<?> screen) {
        return ((TabFactory<C>) TABS.get(containerType)).create(container, position, screen);
    }

    public interface TabFactory<C> {
        Object create(C container, Position position, StorageScreenBase<?> screen);
    }
}
