/*
 * Builds the screen tabs for the thirst feeding upgrades by reusing the feeding tab with thirst
 * labels and icons. Controls are placed relative to the tab's x and y. The basic tab shows only a
 * four-slot filter, while the advanced tab adds two toggle buttons above the filter. Each toggle
 * reads its state from the container and writes the changed value back when clicked.
 */
package com.brironix.sophisticatedthirst.client;

import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.p3pp3rf1y.sophisticatedcore.client.gui.StorageScreenBase;
import net.p3pp3rf1y.sophisticatedcore.client.gui.controls.ButtonDefinition;
import net.p3pp3rf1y.sophisticatedcore.client.gui.controls.ButtonDefinitions;
import net.p3pp3rf1y.sophisticatedcore.client.gui.controls.ToggleButton;
import net.p3pp3rf1y.sophisticatedcore.client.gui.utils.Dimension;
import net.p3pp3rf1y.sophisticatedcore.client.gui.utils.Position;
import net.p3pp3rf1y.sophisticatedcore.client.gui.utils.TextureBlitData;
import net.p3pp3rf1y.sophisticatedcore.client.gui.utils.UV;
import net.p3pp3rf1y.sophisticatedcore.upgrades.FilterLogicControl;
import net.p3pp3rf1y.sophisticatedcore.upgrades.feeding.FeedingUpgradeContainer;
import net.p3pp3rf1y.sophisticatedcore.upgrades.feeding.FeedingUpgradeTab;
import net.p3pp3rf1y.sophisticatedcore.upgrades.feeding.HungerLevel;

public class ThirstUpgradeTab extends FeedingUpgradeTab {
	private static final ResourceLocation THIRST_BUTTONS = ResourceLocation.fromNamespaceAndPath("sophisticatedthirst", "textures/gui/thirst_buttons.png");
	/**
	 * Pixel size of the whole icon sheet. Each icon is a 16x16 cell addressed by its top-left u
	 * and v, so u 48 picks the fourth icon in the top row.
	 */
	private static final Dimension TEXTURE_SIZE = new Dimension(128, 32);

	/**
	 * Pairs one 16x16 icon cut from the sheet with a translated tooltip key.
	 */
	private static ToggleButton.StateData state(int u, int v, String key) {
		return new ToggleButton.StateData(new TextureBlitData(THIRST_BUTTONS, TEXTURE_SIZE, new UV(u, v), Dimension.SQUARE_16), Component.translatable(key));
	}

	/**
	 * Gives each hunger level, shown here as a thirst level, its own top-row icon; the advanced
	 * tab steps through these levels with next().
	 */
	public static final ButtonDefinition.Toggle<HungerLevel> THIRST_LEVEL = ButtonDefinitions.createToggleButtonDefinition(Map.of(
			HungerLevel.ANY, state(0, 0, "gui.sophisticatedthirst.upgrades.buttons.thirst_level_any"),
			HungerLevel.HALF, state(16, 0, "gui.sophisticatedthirst.upgrades.buttons.thirst_level_half"),
			HungerLevel.FULL, state(32, 0, "gui.sophisticatedthirst.upgrades.buttons.thirst_level_full")
	));

	/**
	 * Boolean toggle for drinking right away when hurt, using two icons taken from different rows
	 * of the sheet.
	 */
	public static final ButtonDefinition.Toggle<Boolean> DRINK_IMMEDIATELY_WHEN_HURT = ButtonDefinitions.createToggleButtonDefinition(ButtonDefinitions.getBooleanStateData(
			state(48, 0, "gui.sophisticatedthirst.upgrades.buttons.drink_immediately_when_hurt"),
			state(112, 16, "gui.sophisticatedthirst.upgrades.buttons.do_not_consider_health")
	));

	protected ThirstUpgradeTab(FeedingUpgradeContainer container, Position position, StorageScreenBase<?> screen, Component tabLabel, Component closedTooltip) {
		super(container, position, screen, tabLabel, closedTooltip);
	}

	public static class Basic extends ThirstUpgradeTab {
		public Basic(FeedingUpgradeContainer container, Position position, StorageScreenBase<?> screen) {
			super(container, position, screen, Component.translatable("gui.sophisticatedthirst.upgrades.thirst"), Component.translatable("gui.sophisticatedthirst.upgrades.thirst.tooltip"));
			// Fixed four-slot filter placed 24 pixels below the tab's top edge, kept in the
			// inherited filterLogicControl field.
			filterLogicControl = addHideableChild(new FilterLogicControl.Basic(screen, new Position(x + 3, y + 24), container.getFilterLogicContainer(), 4));
		}
	}

	public static class Advanced extends ThirstUpgradeTab {
		public Advanced(FeedingUpgradeContainer container, Position position, StorageScreenBase<?> screen, int filterSlots) {
			super(container, position, screen, Component.translatable("gui.sophisticatedthirst.upgrades.advanced_thirst"), Component.translatable("gui.sophisticatedthirst.upgrades.advanced_thirst.tooltip"));
			// A click advances the stored level and writes it back, and the same getter supplies
			// the icon the button shows.
			addHideableChild(new ToggleButton(new Position(x + 3, y + 24), THIRST_LEVEL,
					s -> container.setFeedAtHungerLevel(container.getFeedAtHungerLevel().next()), container::getFeedAtHungerLevel));
			// Sits 18 pixels right of the level button, which is one icon width plus a 2-pixel
			// gap; a click flips the stored flag.
			addHideableChild(new ToggleButton(new Position(x + 21, y + 24), DRINK_IMMEDIATELY_WHEN_HURT,
					s -> container.setFeedImmediatelyWhenHurt(!container.shouldFeedImmediatelyWhenHurt()), container::shouldFeedImmediatelyWhenHurt));
			// The filter moves down to y + 44 to leave room for the button row, and its slot count
			// comes from the caller (ThirstClient passes 4).
			filterLogicControl = addHideableChild(new FilterLogicControl.Advanced(screen, new Position(x + 3, y + 44), container.getFilterLogicContainer(), filterSlots));
		}
	}
}
