package com.fenlazo.locator.presentation.settings;

/**
 * Contract of the settings lists: their rows report their clicks through the item listener.
 */
public interface SettingsContract {

    interface SettingsItemListener {
        void onSettingsItemClick(SettingsItem item);
    }
}
