/*
 * Registers a base and an advanced thirst upgrade item through a deferred item register. The two
 * items differ only in the value their supplier passes to the feeding-upgrade item (1 or 16). The
 * constructor attaches the register to the mod event bus and binds each item id to its own
 * container type, so both upgrades open the core library's feeding-upgrade container. It then
 * tries to run client GUI registration reflectively.
 */
package com.brironix.sophisticatedthirst;

import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.p3pp3rf1y.sophisticatedcore.common.gui.UpgradeContainerRegistry;
import net.p3pp3rf1y.sophisticatedcore.common.gui.UpgradeContainerType;
import net.p3pp3rf1y.sophisticatedcore.upgrades.feeding.FeedingUpgradeContainer;
import net.p3pp3rf1y.sophisticatedcore.upgrades.feeding.FeedingUpgradeWrapper;

@Mod(SophisticatedThirst.MODID)
public class SophisticatedThirst {
    public static final String MODID = "sophisticatedthirst";
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MODID);

    /**
     * Each factory builds a plain feeding-upgrade container, so the thirst upgrades reuse the
     * feeding screen layout; a separate instance is kept per item because each is registered under
     * a different item id below.
     */
    public static final UpgradeContainerType<FeedingUpgradeWrapper, FeedingUpgradeContainer> THIRST_FEEDING_TYPE =
            new UpgradeContainerType<>((player, id, wrapper, type) -> new FeedingUpgradeContainer(player, id, wrapper, type));

    public static final UpgradeContainerType<FeedingUpgradeWrapper, FeedingUpgradeContainer> ADVANCED_THIRST_FEEDING_TYPE =
            new UpgradeContainerType<>((player, id, wrapper, type) -> new FeedingUpgradeContainer(player, id, wrapper, type));

    public static final DeferredHolder<Item, ThirstUpgradeItem> THIRST_UPGRADE =
            ITEMS.register("thirst_upgrade", () -> new ThirstUpgradeItem(() -> 1));

    public static final DeferredHolder<Item, ThirstUpgradeItem> ADVANCED_THIRST_UPGRADE =
            ITEMS.register("advanced_thirst_upgrade", () -> new ThirstUpgradeItem(() -> 16));

    /**
     * Attaching ITEMS to the mod event bus is what makes the deferred holders resolve; getId()
     * only needs the registered name, so it can be passed to the container registry right away.
     */
    public SophisticatedThirst(IEventBus modEventBus) {
        ITEMS.register(modEventBus);
        UpgradeContainerRegistry.register(THIRST_UPGRADE.getId(), THIRST_FEEDING_TYPE);
        UpgradeContainerRegistry.register(ADVANCED_THIRST_UPGRADE.getId(), ADVANCED_THIRST_FEEDING_TYPE);

        tryRegisterClientGuis();
    }

    private static void tryRegisterClientGuis() {
        // Only succeeds where the client classes are present.
        try {
            // Loading the Minecraft client class first makes this fail immediately where client
            // classes are absent, and the Throwable catch also swallows any error thrown inside
            // register itself.
            Class.forName("net.minecraft.client.Minecraft");
            Class<?> client = Class.forName("com.brironix.sophisticatedthirst.client.ThirstClient");
            // invoke with a null target requires register to be a public static method taking no
            // arguments.
            client.getMethod("register").invoke(null);
        } catch (Throwable ignored) {
        }
    }
}
