// Stand-in for Sophisticated Core's FeedingUpgradeTab.
package net.p3pp3rf1y.sophisticatedcore.upgrades.feeding;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.p3pp3rf1y.sophisticatedcore.client.gui.StorageScreenBase;
import net.p3pp3rf1y.sophisticatedcore.client.gui.utils.Position;
import net.p3pp3rf1y.sophisticatedcore.upgrades.FilterLogicControl;

public class FeedingUpgradeTab {
    public final List<Object> children = new ArrayList<>();
    protected final int x;
    protected final int y;
    protected FilterLogicControl filterLogicControl;

    /**
     * Keeps only the position here; the container, screen, label and tooltip go unused.
     */
    protected FeedingUpgradeTab(FeedingUpgradeContainer container, Position position, StorageScreenBase<?> screen, Component tabLabel, Component closedTooltip) {
        x = position.x();
        y = position.y();
    }

    protected <T> T addHideableChild(T child) {
        children.add(child);
        return child;
    }
}
