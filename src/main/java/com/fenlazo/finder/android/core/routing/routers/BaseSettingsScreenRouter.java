/*
 * Describes the settings screen to the routing layer and moves from it to the family list, the
 * cancel service screen and the web view pages. The protected constructor registers the family
 * list and web view routers for each subclass instance, so the navigate methods can name them. The
 * cancel service screen is the exception: it is started from an intent built directly, with
 * nothing put in the table.
 */
package com.fenlazo.finder.android.core.routing.routers;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;

import com.fenlazo.finder.android.core.CancelServiceActivity;
import com.fenlazo.finder.android.core.SettingsActivity;
import com.fenlazo.finder.android.core.routing.RouteDetails;
import com.fenlazo.finder.android.core.routing.Router;
import com.fenlazo.finder.android.core.util.FinderUtils;

/**
 * The settings screen and the screens every version of it leads to: the family list, the cancel
 * service screen, and the terms and privacy policy pages.
 */
public abstract class BaseSettingsScreenRouter extends Router {

    /**
     * Runs for every subclass instance, so no subclass has to register these two names itself.
     */
    protected BaseSettingsScreenRouter() {
        routingTable.put("FAMILY_LIST_SCREEN", FamilyListScreenRouter.getInstance());
        routingTable.put("WEB_VIEW_SCREEN", WebViewScreenRouter.getInstance());
    }

    @Override
    @NonNull
    public String getName() {
        return "SETTINGS_SCREEN";
    }

    @Override
    @NonNull
    public RouteDetails getRouteDetails(@NonNull Context context) {
        return new RouteDetails(FinderUtils.mappedIntent(context, SettingsActivity.class));
    }

    public void navigateToMyFamilyScreen(@NonNull Activity fromActivity) {
        navigateTo(fromActivity, "FAMILY_LIST_SCREEN");
    }

    public void navigateToCancelServiceScreen(@NonNull Activity fromActivity) {
        startActivityWithRouteDetails(fromActivity,
                new RouteDetails(FinderUtils.mappedIntent(fromActivity, CancelServiceActivity.class)));
    }

    /** The terms of service. */
    public void navigateToWebView(@NonNull Activity fromActivity) {
        navigateTo(fromActivity, "WEB_VIEW_SCREEN", "com.fenlazo.finder.android.core.EXTRA_SHOW_PRIVACY_LINK",
                Boolean.valueOf(false), null);
    }

    public void navigateToPrivacyPolicyScreen(@NonNull Activity fromActivity) {
        // Same route and extra key as the terms page; only the value differs, true here rather
        // than false.
        navigateTo(fromActivity, "WEB_VIEW_SCREEN", "com.fenlazo.finder.android.core.EXTRA_SHOW_PRIVACY_LINK",
                Boolean.valueOf(true), null);
    }
}
