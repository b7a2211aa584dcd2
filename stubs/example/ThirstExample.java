// Plays the host (NeoForge in Minecraft, with a Sophisticated Core backpack) for the mod's real classes.
package example;

import com.brironix.sophisticatedthirst.SophisticatedThirst;
import com.brironix.sophisticatedthirst.ThirstUpgradeItem;
import dev.ghen.thirst.foundation.common.capability.ModAttachment;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.registries.RegisterEvent;
import net.p3pp3rf1y.sophisticatedcore.client.gui.*;
import net.p3pp3rf1y.sophisticatedcore.client.gui.controls.ToggleButton;
import net.p3pp3rf1y.sophisticatedcore.client.gui.utils.Position;
import net.p3pp3rf1y.sophisticatedcore.common.gui.*;
import net.p3pp3rf1y.sophisticatedcore.inventory.*;
import net.p3pp3rf1y.sophisticatedcore.upgrades.feeding.*;

public class ThirstExample {
    public static void main(String[] args) {
        IEventBus modBus = BusBuilder.builder().build();
        new SophisticatedThirst(modBus);
        modBus.post(new RegisterEvent());
        System.out.println("Items: " + SophisticatedThirst.THIRST_UPGRADE.getId() + ", " + SophisticatedThirst.ADVANCED_THIRST_UPGRADE.getId());

        Level level = new Level(false);
        Player player = new Player();
        player.getData(ModAttachment.PLAYER_THIRST).setThirst(8);
        InventoryHandler backpack = new InventoryHandler(9);
        backpack.insertItem(new ItemStack(Items.POTION, 3), false);
        backpack.insertItem(new ItemStack(Items.BREAD, 5), false);

        ThirstUpgradeItem item = SophisticatedThirst.ADVANCED_THIRST_UPGRADE.get();
        FeedingUpgradeWrapper wrapper = item.getType().create(() -> backpack, item.getDefaultInstance(), stack -> {});
        UpgradeContainerType<FeedingUpgradeWrapper, FeedingUpgradeContainer> type = UpgradeContainerRegistry.get(SophisticatedThirst.ADVANCED_THIRST_UPGRADE.getId());
        Object tab = UpgradeGuiManager.getTab(type, type.create(player, 1, wrapper), new Position(0, 0), new StorageScreenBase<>());
        ToggleButton<?> button = (ToggleButton<?>) ((FeedingUpgradeTab) tab).children.get(0);
        System.out.println("Thirst level button: " + button.getTooltip().key());
        button.click(0);
        System.out.println("After a click: " + button.getTooltip().key());

        for (int tick = 0; tick < 300; tick++) {
            wrapper.tick(player, level, BlockPos.ZERO);
            level.gameTime++;
        }
        System.out.println("Thirst 8 after 300 ticks: " + player.getData(ModAttachment.PLAYER_THIRST).getThirst());
        for (ItemStackKey key : backpack.getTrackedStacks()) {
            System.out.println("Backpack: " + backpack.extractItem(key.getStack().copyWithCount(64 * 9), true));
        }
        System.out.println("Last sound: " + player.lastSound.location());
    }
}
