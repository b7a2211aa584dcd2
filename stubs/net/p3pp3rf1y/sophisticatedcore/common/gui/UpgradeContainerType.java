// Stand-in for Sophisticated Core's UpgradeContainerType.
package net.p3pp3rf1y.sophisticatedcore.common.gui;

import net.minecraft.world.entity.player.Player;

public record UpgradeContainerType<W, C>(Factory<W, C> factory) {
    public C create(Player player, int containerId, W wrapper) {
        return factory.create(player, containerId, wrapper, this);
    }

    public interface Factory<W, C> {
        C create(Player player, int containerId, W wrapper, UpgradeContainerType<W, C> type);
    }
}
