/*
 * Reuses the feeding upgrade's settings (filter, hunger-level threshold, hurt toggle, enabled flag
 * and cooldown) to keep a player's thirst topped up from storage contents. The constructor swaps
 * the filter's validity predicate to ThirstCompat.isDrink. On each server tick outside cooldown,
 * tick reads thirst and decides whether to drink. tryDrinkingFromStorage then picks a stack
 * through findDrink, applies one item through ThirstCompat, removes it and returns a glass bottle
 * for potions. Finally tick sets a short or long cooldown depending on whether thirst stays below
 * 20.
 */
package com.brironix.sophisticatedthirst;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.p3pp3rf1y.sophisticatedcore.api.IStorageWrapper;
import net.p3pp3rf1y.sophisticatedcore.inventory.ITrackedContentsItemHandler;
import net.p3pp3rf1y.sophisticatedcore.upgrades.FilterLogic;
import net.p3pp3rf1y.sophisticatedcore.upgrades.feeding.FeedingUpgradeWrapper;
import net.p3pp3rf1y.sophisticatedcore.upgrades.feeding.HungerLevel;

public class ThirstUpgradeWrapper extends FeedingUpgradeWrapper {
    /**
     * Ten ticks are used only after a drink left the player below MAX_THIRST; every other outcome
     * (disabled, full, threshold not met, no drink) waits 100 ticks.
     */
    private static final int STILL_THIRSTY_COOLDOWN_TICKS = 10;
    private static final int NORMAL_COOLDOWN_TICKS = 100;
    /**
     * Missing thirst is measured against this full value; at thirst 14, missingThirst is 6.
     */
    private static final int MAX_THIRST = 20;

    public ThirstUpgradeWrapper(IStorageWrapper storageWrapper, ItemStack upgrade, Consumer<ItemStack> upgradeSaveHandler) {
        super(storageWrapper, upgrade, upgradeSaveHandler);
        patchFilterToDrinks();
    }

    /**
     * Replaces FilterLogic's private isItemValid field so the filter accepts only drinks, then
     * makes an empty allow list match everything. Both steps share one try, so if the field lookup
     * fails the original predicate stays and the empty-list setting is not applied either.
     */
    private void patchFilterToDrinks() {
        try {
            FilterLogic filterLogic = getFilterLogic();

            Field isItemValid = FilterLogic.class.getDeclaredField("isItemValid");
            isItemValid.setAccessible(true);

            isItemValid.set(filterLogic, (Predicate<ItemStack>) ThirstCompat::isDrink);

            filterLogic.setEmptyAllowListMatchesEverything();
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void tick(Entity entity, Level level, BlockPos pos) {
        if (level.isClientSide) {
            return;
        }

        if (!(entity instanceof Player player)) {
            return;
        }

        // Cooldown is checked before isEnabled, so a disabled upgrade still sets the 100-tick
        // cooldown below each time it runs.
        if (isInCooldown(level)) {
            return;
        }

        boolean stillThirsty = false;

        if (isEnabled()) {
            stillThirsty = drinkPlayerAndGetStillThirsty(player);
        }

        setCooldown(level, stillThirsty ? STILL_THIRSTY_COOLDOWN_TICKS : NORMAL_COOLDOWN_TICKS);
    }

    /**
     * True only when a drink was consumed and the re-read thirst is known and still below 20.
     * Example: thirst 12 gives missingThirst 8; a drink restoring 6 brings it to 18, which returns
     * true and schedules the 10-tick retry.
     */
    private boolean drinkPlayerAndGetStillThirsty(Player player) {
        int thirst = ThirstCompat.getThirst(player);
        if (thirst < 0) {
            return false;
        }

        int missingThirst = MAX_THIRST - thirst;
        if (missingThirst <= 0) {
            return false;
        }

        // When the hurt option is on, being below max health skips the thirst threshold, though
        // the player must still be missing at least one point.
        boolean hurt = shouldFeedImmediatelyWhenHurt() && player.getHealth() < player.getMaxHealth();
        if (!hurt && !isThirstyEnoughForCurrentSetting(missingThirst)) {
            return false;
        }

        if (!tryDrinkingFromStorage(player, missingThirst)) {
            return false;
        }

        int thirstAfter = ThirstCompat.getThirst(player);
        return thirstAfter >= 0 && thirstAfter < MAX_THIRST;
    }

    /**
     * Threshold in missing points: ANY accepts any amount, HALF needs at least 3 (6 / 2), and any
     * other level needs at least 6.
     */
    private boolean isThirstyEnoughForCurrentSetting(int missingThirst) {
        HungerLevel feedAtHungerLevel = getFeedAtHungerLevel();

        if (feedAtHungerLevel == HungerLevel.ANY) {
            return true;
        }

        int poorSaturationThirst = 6;

        if (feedAtHungerLevel == HungerLevel.HALF) {
            return missingThirst >= Math.max(1, poorSaturationThirst / 2);
        }

        return missingThirst >= poorSaturationThirst;
    }

    /**
     * The drink is applied before extraction, so if ThirstCompat.drink fails nothing is removed
     * from storage; only one item is consumed per call.
     */
    private boolean tryDrinkingFromStorage(Player player, int missingThirst) {
        ITrackedContentsItemHandler itemHandler = storageWrapper.getInventoryForUpgradeProcessing();
        FilterLogic filterLogic = getFilterLogic();

        ItemStack drinkStack = findDrink(itemHandler, missingThirst, filterLogic);
        if (drinkStack.isEmpty()) {
            return false;
        }

        // A one-item copy keeps the drink call and the extraction from acting on the tracked stack
        // itself.
        ItemStack singleDrink = drinkStack.copyWithCount(1);

        if (!ThirstCompat.drink(player, singleDrink)) {
            return false;
        }

        itemHandler.extractItem(singleDrink, false);
        player.playNotifySound(SoundEvents.GENERIC_DRINK, SoundSource.PLAYERS, 0.35F, 1.15F);

        // Only potions return a bottle; a bottle that storage cannot take is placed in the
        // player's inventory instead.
        ItemStack glassBottle = singleDrink.getItem() == Items.POTION ? Items.GLASS_BOTTLE.getDefaultInstance() : ItemStack.EMPTY;
        ItemStack notInserted = itemHandler.insertItem(glassBottle, false);

        if (!notInserted.isEmpty()) {
            player.getInventory().placeItemBackInInventory(notInserted);
        }

        storageWrapper.onContentsNbtUpdated();
        return true;
    }

    /**
     * Skips empty, non-drink and filter-rejected stacks, and returns the first candidate whose
     * restore halved (at least 1) is no more than missingThirst. Example: restore 6 gives a
     * minimum of 3, so with missingThirst 2 the scan continues. Since the caller always passes a
     * positive missingThirst, the first candidate is returned when none qualifies.
     */
    private static ItemStack findDrink(ITrackedContentsItemHandler itemHandler, int missingThirst, FilterLogic filterLogic) {
        try {
            Set<?> trackedStacks = itemHandler.getTrackedStacks();

            ItemStack best = ItemStack.EMPTY;

            for (Object trackedKey : trackedStacks) {
                ItemStack stack = stackFromTrackedKey(trackedKey);

                if (stack.isEmpty()) {
                    continue;
                }

                if (!ThirstCompat.isDrink(stack)) {
                    continue;
                }

                // Check the filter against the actual stack candidate.
                if (!filterLogic.matchesFilter(stack)) {
                    continue;
                }

                if (best.isEmpty()) {
                    best = stack;
                }

                int restore = Math.max(1, ThirstCompat.getThirstRestore(stack));
                int minimumMissingThirst = Math.max(1, restore / 2);

                if (missingThirst >= minimumMissingThirst) {
                    return stack;
                }
            }

            if (!best.isEmpty() && missingThirst > 0) {
                return best;
            }

            return ItemStack.EMPTY;
        } catch (Throwable ignored) {
            return ItemStack.EMPTY;
        }
    }

    /**
     * Tracked entries may be stacks or key objects; the public no-arg methods getStack,
     * getItemStack and stack are tried in that order, and EMPTY results are skipped by findDrink.
     */
    private static ItemStack stackFromTrackedKey(Object trackedKey) {
        if (trackedKey instanceof ItemStack stack) {
            return stack;
        }

        String[] names = new String[]{"getStack", "getItemStack", "stack"};

        for (String name : names) {
            try {
                Method method = trackedKey.getClass().getMethod(name);
                Object value = method.invoke(trackedKey);
                if (value instanceof ItemStack stack) {
                    return stack;
                }
            } catch (Throwable ignored) {
            }
        }

        return ItemStack.EMPTY;
    }
}
