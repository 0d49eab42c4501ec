package com.fenlazo.finder.android.core.routing.routers;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fenlazo.finder.android.core.activities.WelcomeActivity;
import com.fenlazo.finder.android.core.model.SignUpInfo;
import com.fenlazo.finder.android.core.routing.RouteDetails;
import com.fenlazo.finder.android.core.routing.Router;
import com.fenlazo.finder.android.core.util.FinderUtils;

/**
 * The SignupWelcomeRouter class is responsible for navigating to and from the SignupWelcome feature of the app.
 */
public class SignupWelcomeRouter extends Router {
    /**
     * The singleton is built eagerly when the class loads, so the routing table entry below exists
     * before any caller can reach getInstance.
     */
    private static final SignupWelcomeRouter instance = new SignupWelcomeRouter();

    private SignupWelcomeRouter() {
        // The key must match the string used in navigateToAddAssetsScreen, which looks this router
        // up by it and would fail on a missing entry.
        routingTable.put("SIGNUP_ADD_ASSETS", AddAssetsRouter.getInstance());
    }

    /**
     * Returns the <code>SignupWelcomeRouter</code> singleton.
     *
     * @return the <code>SignupWelcomeRouter</code> instance
     */
    @NonNull
    public static SignupWelcomeRouter getInstance() {
        return instance;
    }

    /**
     * Returns the name of the Router, which is its key in the Routing Table.
     *
     * @return the name of the Router
     */
    @Override
    @NonNull
    public String getName() {
        // This string is the router's key in the routing table, so changing it breaks lookups made
        // with the old name.
        return "SIGNUP_WELCOME";
    }

    /**
     * Returns the <code>RouteDetails</code> for the SignupWelcome feature of the app.
     *
     * @param context the <code>Context</code> that is navigating to the feature
     * @return the <code>RouteDetails</code> for the feature
     */
    @Override
    @NonNull
    public RouteDetails getRouteDetails(@NonNull Context context) {
        // Every call builds a fresh intent, so extras added by one caller never leak into the next
        // navigation.
        RouteDetails routeDetails = new RouteDetails(FinderUtils.mappedIntent(context, WelcomeActivity.class));
        return routeDetails;
    }

    /**
     * Navigates to the <code>AddAssetsScreen</code>.
     *
     * @param activity the <code>Activity</code> that is navigating to the screen
     * @param signUpInfo the <code>SignUpInfo</code> used by the destination screen
     */
    public void navigateToAddAssetsScreen(@NonNull Activity activity, @Nullable SignUpInfo signUpInfo) {
        // The extra is only attached when signUpInfo is non-null, so a null value starts the
        // screen with no SIGNUP_INFO extra.
        // The details are taken from the routing table entry rather than from this router, so the
        // intent targets the AddAssets feature.
        RouteDetails routeDetails = routingTable.get("SIGNUP_ADD_ASSETS").getRouteDetails(activity);
        if (signUpInfo != null)
            routeDetails.getIntent().putExtra("com.fenlazo.finder.android.core.signup.SIGNUP_INFO", signUpInfo);
        Router.startActivityWithRouteDetails(activity, routeDetails);
    }
}
