/*
 * Moves the user from the paywall to the signup welcome screen, optionally carrying signup data.
 * The constructor adds the welcome router to the table. navigateToNextScreen, which overrides
 * BasePaywallRouter, builds that route with clear-top and doFinish set before starting it.
 */
package com.fenlazo.finder.android.core.routing.routers;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fenlazo.finder.android.core.model.SignUpInfo;
import com.fenlazo.finder.android.core.routing.RouteDetails;
import com.fenlazo.finder.android.core.routing.Router;

/**
 * Responsible for navigation only within the paywall screen or screens flowing from it.
 */

public class PaywallRouter extends BasePaywallRouter {

    private static final PaywallRouter instance = new PaywallRouter();

    /**
     * Protected rather than private, so subclasses can extend it. Java runs the BasePaywallRouter
     * constructor before this entry is added.
     */
    protected PaywallRouter() {
        routingTable.put("SIGNUP_WELCOME", SignupWelcomeRouter.getInstance());
    }

    @NonNull
    public static PaywallRouter getInstance() {
        return instance;
    }

    @Override
    public void navigateToNextScreen(@NonNull Activity fromActivity, @Nullable SignUpInfo signUpInfo) {
        RouteDetails routeDetails = routingTable.get("SIGNUP_WELCOME").getRouteDetails(fromActivity);
        routeDetails.getIntent().setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        routeDetails.setDoFinish(true);
        // When signUpInfo is null the extra is left out entirely, so the welcome screen finds no
        // SIGNUP_INFO key rather than a null value.
        if (signUpInfo != null) {
            routeDetails.getIntent().putExtra("com.fenlazo.finder.android.core.signup.SIGNUP_INFO", signUpInfo);
        }
        // Called through the class name because startActivityWithRouteDetails is a static method
        // of Router.
        Router.startActivityWithRouteDetails(fromActivity, routeDetails);
    }
}
