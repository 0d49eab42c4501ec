/*
 * Opens the password settings screen and forwards to the change password screen. getRouteDetails
 * resolves PasswordSettingsActivity through FinderUtils.mappedIntent. The constructor registers
 * ChangePasswordScreenRouter under the one key that navigateToChangePasswordScreen passes to the
 * inherited navigateTo.
 */
package com.fenlazo.finder.android.core.routing.routers;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;

import com.fenlazo.finder.android.core.PasswordSettingsActivity;
import com.fenlazo.finder.android.core.routing.RouteDetails;
import com.fenlazo.finder.android.core.routing.Router;
import com.fenlazo.finder.android.core.util.FinderUtils;

/**
 * Responsible for navigation only within the password settings screen.
 */
public class PasswordSettingsScreenRouter extends Router {

    /**
     * Built at class initialization, so its single table entry exists before any caller obtains
     * the instance.
     */
    private static final PasswordSettingsScreenRouter instance = new PasswordSettingsScreenRouter();

    private PasswordSettingsScreenRouter() {
        routingTable.put("CHANGE_PASSWORD_SCREEN", ChangePasswordScreenRouter.getInstance());
    }

    @NonNull
    public static PasswordSettingsScreenRouter getInstance() {
        return instance;
    }

    @Override
    @NonNull
    public String getName() {
        return "PASSWORD_SETTINGS_SCREEN";
    }

    @Override
    public RouteDetails getRouteDetails(@NonNull Context context) {
        return new RouteDetails(FinderUtils.mappedIntent(context, PasswordSettingsActivity.class));
    }

    public void navigateToChangePasswordScreen(@NonNull Activity fromActivity) {
        // Sends only the key, with no extras or request code.
        navigateTo(fromActivity, "CHANGE_PASSWORD_SCREEN");
    }
}
