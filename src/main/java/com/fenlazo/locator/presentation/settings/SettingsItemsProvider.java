package com.fenlazo.locator.presentation.settings;

/**
 * The items of the settings screen.
 */
public interface SettingsItemsProvider {
}
