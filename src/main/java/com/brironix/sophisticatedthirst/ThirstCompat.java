/*
 * Talks to an external thirst mod purely through reflection, so nothing here needs that mod at
 * compile time. Every lookup is wrapped in a catch-all and degrades to a neutral answer: false, -1
 * or a default amount. isDrink decides which stacks count as drinks, getThirst reads the player's
 * current thirst through the data object that getThirstData locates, and drink applies one item
 * and then calls update to sync. getRestoreValue supplies per-item amounts with a fallback of 6.
 */
package com.brironix.sophisticatedthirst;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Optional;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class ThirstCompat {
    /**
     * Checks run in order: null or empty gives false, a vanilla potion gives true, then
     * itemRestoresThirst, then isDrink; a false or failing first helper call falls through to the
     * second lookup instead of returning.
     */
    public static boolean isDrink(ItemStack stack) {
        if (stack == null || stack.isEmpty()) {
            return false;
        }

        // Vanilla potions always count.
        try {
            if (stack.getItem() == Items.POTION) {
                return true;
            }
        } catch (Throwable ignored) {
        }

        // If Thirst Was Taken is present, use its helper.
        try {
            Class<?> helper = Class.forName("dev.ghen.thirst.api.ThirstHelper");
            Method method = helper.getMethod("itemRestoresThirst", ItemStack.class);
            Object result = method.invoke(null, stack);
            if (result instanceof Boolean value && value) {
                return true;
            }
        } catch (Throwable ignored) {
        }

        // Any failure here returns false, so when the helper class is absent only vanilla potions
        // are treated as drinks.
        try {
            Class<?> helper = Class.forName("dev.ghen.thirst.api.ThirstHelper");
            Method method = helper.getMethod("isDrink", ItemStack.class);
            Object result = method.invoke(null, stack);
            return result instanceof Boolean value && value;
        } catch (Throwable ignored) {
            return false;
        }
    }

    /**
     * -1 means thirst is unknown, either because there is no data object or because getThirst did
     * not return an Integer; callers treat any negative value as a reason to skip.
     */
    public static int getThirst(Player player) {
        Optional<Object> data = getThirstData(player);
        if (data.isEmpty()) {
            return -1;
        }

        try {
            Method getThirst = data.get().getClass().getMethod("getThirst");
            Object result = getThirst.invoke(data.get());
            return result instanceof Integer value ? value : -1;
        } catch (Throwable ignored) {
            return -1;
        }
    }

    public static int getThirstRestore(ItemStack stack) {
        return getRestoreValue(stack, "getThirst", 6);
    }

    /**
     * Returns true as soon as either path's invoke completes; update swallows its own failures, so
     * a failed sync never changes the result.
     */
    public static boolean drink(Player player, ItemStack stack) {
        // Prefer PlayerThirst.drink if available.
        try {
            Class<?> playerThirst = Class.forName("dev.ghen.thirst.content.thirst.PlayerThirst");
            Method drink = playerThirst.getMethod("drink", ItemStack.class, Player.class);
            drink.invoke(null, stack, player);
            update(player);
            return true;
        } catch (Throwable ignored) {
        }

        // Manual fallback using ThirstHelper + player thirst data.
        Optional<Object> data = getThirstData(player);
        if (data.isEmpty()) {
            return false;
        }

        try {
            // With the helper missing, both amounts fall back to 6 and the call becomes drink(6,
            // 6).
            int thirstRestore = getRestoreValue(stack, "getThirst", 6);
            int hydrationRestore = getRestoreValue(stack, "getQuenched", 6);

            Method drink = data.get().getClass().getMethod("drink", int.class, int.class);
            drink.invoke(data.get(), thirstRestore, hydrationRestore);
            update(player);
            return true;
        } catch (Throwable ignored) {
            return false;
        }
    }

    /**
     * A missing class or method, an exception, or a non-Integer result all yield the fallback.
     */
    private static int getRestoreValue(ItemStack stack, String methodName, int fallback) {
        try {
            Class<?> helper = Class.forName("dev.ghen.thirst.api.ThirstHelper");
            Method method = helper.getMethod(methodName, ItemStack.class);
            Object result = method.invoke(null, stack);
            return result instanceof Integer value ? value : fallback;
        } catch (Throwable ignored) {
            return fallback;
        }
    }

    private static void update(Player player) {
        try {
            Optional<Object> data = getThirstData(player);
            if (data.isPresent()) {
                Method update = data.get().getClass().getMethod("updateThirstData", Player.class);
                update.invoke(data.get(), player);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Reads the static PLAYER_THIRST attachment, then scans the player's public methods for a
     * one-argument getData whose parameter type accepts that attachment and invokes the first
     * match; a null result becomes an empty Optional.
     */
    private static Optional<Object> getThirstData(Player player) {
        try {
            Class<?> modAttachment = Class.forName("dev.ghen.thirst.foundation.common.capability.ModAttachment");
            Field attachmentField = modAttachment.getField("PLAYER_THIRST");
            Object attachment = attachmentField.get(null);

            for (Method method : player.getClass().getMethods()) {
                if (!method.getName().equals("getData") || method.getParameterCount() != 1) {
                    continue;
                }
                Class<?> parameterType = method.getParameterTypes()[0];
                // The check uses the attachment's runtime class, so getData overloads taking
                // unrelated key types are skipped; getMethods returns methods in no fixed order,
                // so if several overloads accept it the one used is not fixed.
                if (parameterType.isAssignableFrom(attachment.getClass())) {
                    return Optional.ofNullable(method.invoke(player, attachment));
                }
            }
        } catch (Throwable ignored) {
        }

        return Optional.empty();
    }
}
