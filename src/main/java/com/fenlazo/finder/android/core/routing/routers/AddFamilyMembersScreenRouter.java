/*
 * Gives the routing layer the add-family-members screen: its route name, route details whose
 * intent is mapped to AddFamilyMembersActivity, and two moves to the shared web view screen. The
 * single instance registers the web view router in its routing table when it is built. Both
 * navigation methods reach that router by the same name and differ only in the Boolean
 * privacy-link extra they pass.
 */
package com.fenlazo.finder.android.core.routing.routers;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;

import com.fenlazo.finder.android.core.AddFamilyMembersActivity;
import com.fenlazo.finder.android.core.routing.RouteDetails;
import com.fenlazo.finder.android.core.routing.Router;
import com.fenlazo.finder.android.core.util.FinderUtils;

/**
 * The screen that adds family members, leading to the terms and the privacy policy.
 */
public class AddFamilyMembersScreenRouter extends Router {
    /**
     * Built eagerly when the class loads, so the web view entry is in the table before any caller
     * gets the instance.
     */
    private static final AddFamilyMembersScreenRouter instance = new AddFamilyMembersScreenRouter();

    private AddFamilyMembersScreenRouter() {
        this.routingTable.put("WEB_VIEW_SCREEN", WebViewScreenRouter.getInstance());
    }

    @NonNull
    public static AddFamilyMembersScreenRouter getInstance() {
        return instance;
    }

    @Override
    @NonNull
    public String getName() {
        return "ADD_FAMILY_MEMBERS_SCREEN";
    }

    @Override
    @NonNull
    public RouteDetails getRouteDetails(@NonNull Context context) {
        return new RouteDetails(FinderUtils.mappedIntent(context, AddFamilyMembersActivity.class));
    }

    public void navigateToTermsAndConditionsScreen(@NonNull Activity from) {
        navigateTo(from, "WEB_VIEW_SCREEN", "com.fenlazo.finder.android.core.EXTRA_SHOW_PRIVACY_LINK",
                Boolean.valueOf(false), null);
    }

    public void navigateToPrivacyPolicyScreen(@NonNull Activity from) {
        navigateTo(from, "WEB_VIEW_SCREEN", "com.fenlazo.finder.android.core.EXTRA_SHOW_PRIVACY_LINK",
                Boolean.valueOf(true), null);
    }
}
