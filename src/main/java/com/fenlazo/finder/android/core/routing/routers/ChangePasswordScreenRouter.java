/*
 * Describes the change-password screen to the routing layer as one shared instance: its route name
 * and route details whose intent is mapped to ChangePasswordActivity, registering no routers for
 * onward moves.
 */
package com.fenlazo.finder.android.core.routing.routers;

import android.content.Context;
import android.support.annotation.NonNull;

import com.fenlazo.finder.android.core.ChangePasswordActivity;
import com.fenlazo.finder.android.core.routing.RouteDetails;
import com.fenlazo.finder.android.core.routing.Router;
import com.fenlazo.finder.android.core.util.FinderUtils;

/**
 * The screen that changes the account's password.
 */
public class ChangePasswordScreenRouter extends Router {

    private static final ChangePasswordScreenRouter instance = new ChangePasswordScreenRouter();

    /**
     * Private, so getInstance hands out the single instance built above.
     */
    private ChangePasswordScreenRouter() {
        // Do nothing.
    }

    @NonNull
    public static ChangePasswordScreenRouter getInstance() {
        return instance;
    }

    @Override
    @NonNull
    public String getName() {
        return "CHANGE_PASSWORD_SCREEN";
    }

    @Override
    @NonNull
    public RouteDetails getRouteDetails(@NonNull Context context) {
        return new RouteDetails(FinderUtils.mappedIntent(context, ChangePasswordActivity.class));
    }
}
