/*
 * Registers the screen tabs for the basic and advanced thirst feeding upgrade types, so that
 * opening one of those upgrades shows the matching thirst tab.
 */
package com.brironix.sophisticatedthirst.client;

import com.brironix.sophisticatedthirst.SophisticatedThirst;

import net.p3pp3rf1y.sophisticatedcore.client.gui.UpgradeGuiManager;

public class ThirstClient {
	private static boolean registered = false;

	public static void register() {
		// Repeated calls return early, so each type's tab factory is registered only once.
		if (registered) {
			return;
		}
		registered = true;
		UpgradeGuiManager.registerTab(SophisticatedThirst.THIRST_FEEDING_TYPE,
				(feedingUpgradeContainer, position, screen) -> new ThirstUpgradeTab.Basic(feedingUpgradeContainer, position, screen));
		UpgradeGuiManager.registerTab(SophisticatedThirst.ADVANCED_THIRST_FEEDING_TYPE,
				(feedingUpgradeContainer, position, screen) -> new ThirstUpgradeTab.Advanced(feedingUpgradeContainer, position, screen, 4));
	}
}
