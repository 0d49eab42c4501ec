/*
 * Adds the password settings route to a settings router whose own screen and other routes come
 * from BaseSettingsScreenRouter. navigateToPasswordSettingsScreen passes only the key to the
 * inherited navigateTo.
 */
package com.fenlazo.finder.android.core.routing.routers;

import android.app.Activity;
import android.support.annotation.NonNull;

/**
 * Responsible for navigation only within the settings screen or screens flowing from it.
 */
public class SettingsScreenRouter extends BaseSettingsScreenRouter {

    private static final SettingsScreenRouter instance = new SettingsScreenRouter();

    /**
     * Runs after the BaseSettingsScreenRouter constructor, so this entry is added on top of
     * whatever the base registers.
     */
    private SettingsScreenRouter() {
        routingTable.put("PASSWORD_SETTINGS_SCREEN",
                PasswordSettingsScreenRouter.getInstance());
    }

    @NonNull
    public static SettingsScreenRouter getInstance() {
        return instance;
    }

    public void navigateToPasswordSettingsScreen(@NonNull Activity fromActivity) {
        navigateTo(fromActivity, "PASSWORD_SETTINGS_SCREEN");
    }
}
