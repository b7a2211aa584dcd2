// Stand-in for Sophisticated Core's FeedingUpgradeContainer.
package net.p3pp3rf1y.sophisticatedcore.upgrades.feeding;

import net.minecraft.world.entity.player.Player;
import net.p3pp3rf1y.sophisticatedcore.common.gui.UpgradeContainerType;
import net.p3pp3rf1y.sophisticatedcore.upgrades.FilterLogicContainer;

public record FeedingUpgradeContainer(Player player, int containerId, FeedingUpgradeWrapper wrapper, UpgradeContainerType<?, ?> type) {
    public FilterLogicContainer getFilterLogicContainer() {
        return new FilterLogicContainer(wrapper.getFilterLogic());
    }

    public HungerLevel getFeedAtHungerLevel() {
        return wrapper.getFeedAtHungerLevel();
    }

    public void setFeedAtHungerLevel(HungerLevel feedAtHungerLevel) {
        // Sets the wrapper directly; Sophisticated Core's container also sends the change to the
        // server.
        wrapper.setFeedAtHungerLevel(feedAtHungerLevel);
    }

    public boolean shouldFeedImmediatelyWhenHurt() {
        return wrapper.shouldFeedImmediatelyWhenHurt();
    }

    public void setFeedImmediatelyWhenHurt(boolean feedImmediatelyWhenHurt) {
        wrapper.setFeedImmediatelyWhenHurt(feedImmediatelyWhenHurt);
    }
}
