// Stand-in for Sophisticated Core's FeedingUpgradeWrapper, without its own feeding.
package net.p3pp3rf1y.sophisticatedcore.upgrades.feeding;

import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.p3pp3rf1y.sophisticatedcore.api.IStorageWrapper;
import net.p3pp3rf1y.sophisticatedcore.upgrades.FilterLogic;

public class FeedingUpgradeWrapper {
    protected final IStorageWrapper storageWrapper;
    private final FilterLogic filterLogic;
    private boolean enabled = true;
    private long cooldownTime;
    private HungerLevel feedAtHungerLevel = HungerLevel.HALF;
    private boolean feedImmediatelyWhenHurt = true;

    /**
     * The save handler is ignored and no settings are read from or written to the upgrade stack.
     */
    public FeedingUpgradeWrapper(IStorageWrapper storageWrapper, ItemStack upgrade, Consumer<ItemStack> upgradeSaveHandler) {
        this.storageWrapper = storageWrapper;
        filterLogic = new FilterLogic(((FeedingUpgradeItem) upgrade.getItem()).getFilterSlotCount());
    }

    public FilterLogic getFilterLogic() {
        return filterLogic;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isInCooldown(Level level) {
        return level.gameTime < cooldownTime;
    }

    public void setCooldown(Level level, int ticks) {
        cooldownTime = level.gameTime + ticks;
    }

    public HungerLevel getFeedAtHungerLevel() {
        return feedAtHungerLevel;
    }

    public void setFeedAtHungerLevel(HungerLevel feedAtHungerLevel) {
        this.feedAtHungerLevel = feedAtHungerLevel;
    }

    public boolean shouldFeedImmediatelyWhenHurt() {
        return feedImmediatelyWhenHurt;
    }

    public void setFeedImmediatelyWhenHurt(boolean feedImmediatelyWhenHurt) {
        this.feedImmediatelyWhenHurt = feedImmediatelyWhenHurt;
    }

    /**
     * Empty in this stub, so no feeding happens on tick.
     */
    public void tick(Entity entity, Level level, BlockPos pos) {
    }
}
