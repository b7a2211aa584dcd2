/*
 * Runs the thirst upgrades against the stubbed host. A static block loads the mod and fires
 * registration once. Each test then fills a fresh backpack, builds an advanced upgrade wrapper
 * over it, and ticks it on a server-side level while the game time is moved by hand. Assertions
 * read the player's thirst attachment, simulated backpack counts and the last sound played. A
 * potion restores 6 thirst and the water item 2, and thirst is capped at 20, so the numbers below
 * follow from these values.
 */
package com.brironix.sophisticatedthirst;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import dev.ghen.thirst.api.ThirstHelper;
import dev.ghen.thirst.content.thirst.PlayerThirst;
import dev.ghen.thirst.foundation.common.capability.ModAttachment;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.registries.RegisterEvent;
import net.p3pp3rf1y.sophisticatedcore.client.gui.UpgradeGuiManager;
import net.p3pp3rf1y.sophisticatedcore.client.gui.controls.ToggleButton;
import net.p3pp3rf1y.sophisticatedcore.client.gui.utils.Position;
import net.p3pp3rf1y.sophisticatedcore.common.gui.*;
import net.p3pp3rf1y.sophisticatedcore.inventory.InventoryHandler;
import net.p3pp3rf1y.sophisticatedcore.upgrades.*;
import net.p3pp3rf1y.sophisticatedcore.upgrades.feeding.*;
import org.junit.jupiter.api.Test;

class ThirstUpgradeTest {
    private static final Item WATER = new Item("water");

    static {
        // The mod must be constructed before RegisterEvent is posted, because that post is what
        // fills the item holders; reading a holder before then throws.
        IEventBus modBus = BusBuilder.builder().build();
        new SophisticatedThirst(modBus);
        modBus.post(new RegisterEvent());
        ThirstHelper.addDrink(WATER, 2, 2);
    }

    private final Level level = new Level(false);
    private final Player player = new Player();
    /**
     * Fetched once, but the player's attachment map hands back this same object on every read, so
     * setThirst here changes what the upgrade sees.
     */
    private final PlayerThirst thirst = player.getData(ModAttachment.PLAYER_THIRST);
    private InventoryHandler backpack;
    private FeedingUpgradeWrapper wrapper;

    /**
     * Rebuilds both the backpack and the wrapper, inserting one of each listed item; the storage
     * lambda reads the backpack field when it is called, so it sees the newest backpack.
     */
    private void upgrade(int thirstLevel, int slots, Item... contents) {
        thirst.setThirst(thirstLevel);
        backpack = new InventoryHandler(slots);
        for (Item item : contents) {
            backpack.insertItem(item.getDefaultInstance(), false);
        }
        ThirstUpgradeItem item = SophisticatedThirst.ADVANCED_THIRST_UPGRADE.get();
        wrapper = item.getType().create(() -> backpack, item.getDefaultInstance(), stack -> {});
    }

    /**
     * Game time moves before the tick, so tickAfter(0) checks at the current time without letting
     * any wait run out.
     */
    private void tickAfter(int gameTicks) {
        level.gameTime += gameTicks;
        wrapper.tick(player, level, BlockPos.ZERO);
    }

    /**
     * The extract is only simulated, so counting leaves the backpack unchanged; 999 is more than
     * any test puts in.
     */
    private int count(Item item) {
        return backpack.extractItem(new ItemStack(item, 999), true).getCount();
    }

    /**
     * Tells whether a lone potion is drunk in one tick under these settings; the player, its
     * health and the game time carry over between calls.
     */
    private boolean drinksAt(int thirstLevel, HungerLevel hungerLevel, boolean whenHurt) {
        upgrade(thirstLevel, 9, Items.POTION);
        wrapper.setFeedAtHungerLevel(hungerLevel);
        wrapper.setFeedImmediatelyWhenHurt(whenHurt);
        tickAfter(0);
        return count(Items.POTION) == 0;
    }

    /**
     * Builds the container with id 0 and asks the GUI manager for its tab with a null screen,
     * returning the tab's children.
     */
    private List<Object> tab(UpgradeContainerType<FeedingUpgradeWrapper, FeedingUpgradeContainer> type) {
        return ((FeedingUpgradeTab) UpgradeGuiManager.getTab(type, type.create(player, 0, wrapper), new Position(0, 0), null)).children;
    }

    @Test
    void loadingRegistersTheItemsAndTheirContainerTypes() {
        assertEquals("sophisticatedthirst:thirst_upgrade", SophisticatedThirst.THIRST_UPGRADE.getId().toString());
        assertEquals("sophisticatedthirst:advanced_thirst_upgrade", SophisticatedThirst.ADVANCED_THIRST_UPGRADE.getId().toString());
        assertNotNull(SophisticatedThirst.THIRST_UPGRADE.get());
        assertSame(SophisticatedThirst.THIRST_FEEDING_TYPE, UpgradeContainerRegistry.get(SophisticatedThirst.THIRST_UPGRADE.getId()));
        assertSame(SophisticatedThirst.ADVANCED_THIRST_FEEDING_TYPE, UpgradeContainerRegistry.get(SophisticatedThirst.ADVANCED_THIRST_UPGRADE.getId()));
    }

    @Test
    void drinksAPotionThenWaitsOutTheCooldown() {
        upgrade(10, 9, Items.POTION, Items.POTION, Items.POTION);
        tickAfter(0);
        // 10 plus the potion's 6.
        assertEquals(16, thirst.getThirst());
        assertEquals(2, count(Items.POTION));
        assertEquals(1, count(Items.GLASS_BOTTLE));
        assertEquals(SoundEvents.GENERIC_DRINK, player.lastSound);
        // Still 16 after 9 ticks: after a drink that leaves thirst below full, the next one comes
        // 10 ticks later.
        tickAfter(9);
        assertEquals(16, thirst.getThirst());
        tickAfter(1);
        // 16 + 6 is 22, capped at 20.
        assertEquals(20, thirst.getThirst());
        thirst.setThirst(10);
        // After the drink that filled thirst to 20, resetting it to 10 still waits 100 ticks
        // before the next drink.
        tickAfter(99);
        assertEquals(10, thirst.getThirst());
        tickAfter(1);
        assertEquals(16, thirst.getThirst());
    }

    @Test
    void advancedTabButtonsChangeTheSettingsAndBasicTabHasOnlyAFilter() {
        upgrade(20, 1);
        // Children 0 and 1 are the thirst-level and when-hurt toggles and child 2 is the advanced
        // filter; each click changes the wrapper's setting directly.
        List<Object> advanced = tab(SophisticatedThirst.ADVANCED_THIRST_FEEDING_TYPE);
        ((ToggleButton<?>) advanced.get(0)).click(0);
        assertEquals(HungerLevel.FULL, wrapper.getFeedAtHungerLevel());
        ((ToggleButton<?>) advanced.get(1)).click(0);
        assertFalse(wrapper.shouldFeedImmediatelyWhenHurt());
        assertInstanceOf(FilterLogicControl.Advanced.class, advanced.get(2));
        List<Object> basic = tab(SophisticatedThirst.THIRST_FEEDING_TYPE);
        assertEquals(1, basic.size());
        assertInstanceOf(FilterLogicControl.Basic.class, basic.get(0));
    }

    @Test
    void thirstLevelSetsHowMuchMustBeMissing() {
        // A potion restores 6. ANY drinks with 1 missing; HALF needs 3 missing (17, not 18); FULL
        // needs all 6 missing (14, not 15).
        assertTrue(drinksAt(19, HungerLevel.ANY, false));
        assertFalse(drinksAt(18, HungerLevel.HALF, false));
        assertTrue(drinksAt(17, HungerLevel.HALF, false));
        assertFalse(drinksAt(15, HungerLevel.FULL, false));
        assertTrue(drinksAt(14, HungerLevel.FULL, false));
    }

    @Test
    void drinksWhenHurtOnlyIfSetTo() {
        // Health starts at the maximum of 20, so the player is not hurt yet; at 10 health the
        // when-hurt setting lets it drink even though FULL would need 6 missing.
        assertFalse(drinksAt(18, HungerLevel.FULL, true));
        player.setHealth(10);
        assertTrue(drinksAt(18, HungerLevel.FULL, true));
        assertFalse(drinksAt(18, HungerLevel.FULL, false));
    }

    @Test
    void choosesADrinkThatFitsElseTheFirstAndNeverBread() {
        // Thirst 18 leaves 2 missing, which water fills exactly, so water is chosen over the
        // earlier potion and no bottle comes back; bread is never taken.
        upgrade(18, 9, Items.BREAD, Items.POTION, WATER);
        wrapper.setFeedAtHungerLevel(HungerLevel.ANY);
        tickAfter(0);
        assertEquals(0, count(WATER));
        assertEquals(0, count(Items.GLASS_BOTTLE));
        // With 1 missing no drink fits, so the first drink, the potion, is taken; 100 ticks pass
        // because the water filled thirst to 20.
        thirst.setThirst(19);
        tickAfter(100);
        assertEquals(0, count(Items.POTION));
    }

    @Test
    void filterTakesOnlyDrinksAndBlocksOrAllowsThem() {
        upgrade(10, 9, Items.POTION, WATER, WATER);
        FilterLogic filter = wrapper.getFilterLogic();
        // Bread is not a drink, so the filter refuses it.
        assertFalse(filter.setFilter(0, Items.BREAD.getDefaultInstance()));
        filter.setFilter(0, Items.POTION.getDefaultInstance());
        // The default block list skips the filtered potion, so one water is drunk and thirst goes
        // from 10 to 12.
        tickAfter(0);
        assertEquals(1, count(WATER));
        filter.setFilter(0, WATER.getDefaultInstance());
        filter.setAllowList(true);
        // Now only water is allowed; 10 ticks is the wait after a drink that leaves thirst below
        // full.
        tickAfter(10);
        assertEquals(0, count(WATER));
        assertEquals(1, count(Items.POTION));
    }

    @Test
    void drinksNothingOnTheClientForOthersWhenOffFullOrWithoutDrinks() {
        upgrade(10, 9, Items.POTION);
        // A client-side level and a non-player entity each leave the potion untouched, and so does
        // the disabled upgrade below.
        wrapper.tick(player, new Level(true), BlockPos.ZERO);
        wrapper.tick(new Entity(), level, BlockPos.ZERO);
        wrapper.setEnabled(false);
        tickAfter(0);
        assertEquals(1, count(Items.POTION));
        // drinksAt builds a fresh, enabled wrapper, which still refuses at full thirst.
        assertFalse(drinksAt(20, HungerLevel.ANY, false));
        // With only bread in the backpack there is nothing to drink.
        upgrade(10, 9, Items.BREAD);
        tickAfter(0);
        assertEquals(10, thirst.getThirst());
    }

    @Test
    void bottleGoesToThePlayerWhenTheBackpackIsFull() {
        // Both potions share the only slot, so the empty bottle cannot go back into the backpack
        // and ends up in the player's inventory.
        upgrade(10, 1, Items.POTION, Items.POTION);
        tickAfter(0);
        assertEquals(1, count(Items.POTION));
        assertEquals(List.of(Items.GLASS_BOTTLE.getDefaultInstance()), player.getInventory().items);
    }
}
