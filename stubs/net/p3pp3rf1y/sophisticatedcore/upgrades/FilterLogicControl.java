// Stand-in for Sophisticated Core's FilterLogicControl.
package net.p3pp3rf1y.sophisticatedcore.upgrades;

import net.p3pp3rf1y.sophisticatedcore.client.gui.StorageScreenBase;
import net.p3pp3rf1y.sophisticatedcore.client.gui.utils.Position;

public interface FilterLogicControl {
    record Basic(StorageScreenBase<?> screen, Position position, FilterLogicContainer container, int slotsPerRow) implements FilterLogicControl {
    }

    record Advanced(StorageScreenBase<?> screen, Position position, FilterLogicContainer container, int slotsPerRow) implements FilterLogicControl {
    }
}
