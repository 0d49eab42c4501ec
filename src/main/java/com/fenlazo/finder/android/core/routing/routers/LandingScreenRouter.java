/*
 * Singleton router for the landing screen, opening LandingScreenActivity with a plain Intent. From
 * there the user goes to either the contract screen or the sign-in screen. Both routers are
 * registered at construction, but each navigate method still falls back to the singleton and
 * caches it if its table entry is absent. Each then replaces the intent flags with CLEAR_TOP
 * before starting.
 */
package com.fenlazo.finder.android.core.routing.routers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.fenlazo.finder.android.core.LandingScreenActivity;
import com.fenlazo.finder.android.core.routing.RouteDetails;
import com.fenlazo.finder.android.core.routing.Router;

public class LandingScreenRouter extends Router {
    private static final LandingScreenRouter instance = new LandingScreenRouter();

    private LandingScreenRouter() {
        this.routingTable.put("SIGNIN", SignInRouter.getInstance());
        this.routingTable.put("CONTRACT", ContractRouter.getInstance());
    }

    @NonNull
    public static LandingScreenRouter getInstance() {
        return instance;
    }

    @Override
    @NonNull
    public String getName() {
        return "LANDING_SCREEN";
    }

    @Override
    public RouteDetails getRouteDetails(@NonNull Context ctx) {
        return new RouteDetails(new Intent(ctx, LandingScreenActivity.class));
    }

    public void navigateToContractScreen(@NonNull Activity from) {

        Router nextScreen = this.routingTable.get("CONTRACT");
        if (nextScreen == null) {
            nextScreen = ContractRouter.getInstance();
            this.routingTable.put("CONTRACT", nextScreen);
        }

        RouteDetails routeDetails = nextScreen.getRouteDetails(from);
        // setFlags overwrites any flag that mappedIntent may have set, leaving only CLEAR_TOP.
        routeDetails.getIntent().setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        Router.startActivityWithRouteDetails(from, routeDetails);
    }

    public void navigateToSignInScreen(@NonNull Activity from) {

        Router nextScreen = this.routingTable.get("SIGNIN");
        if (nextScreen == null) {
            // doesn't exist yet
            nextScreen = SignInRouter.getInstance();
            this.routingTable.put("SIGNIN", nextScreen);
        }

        RouteDetails routeDetails = nextScreen.getRouteDetails(from);
        routeDetails.getIntent().setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The sign-in launch differs from the contract launch in two ways: the boolean
        // FROM_LANDING_FLOW extra is set to true, and request code 2002 is set on the route
        // details.
        routeDetails.getIntent().putExtra("com.fenlazo.finder.android.core.signup.FROM_LANDING_FLOW", true);
        routeDetails.setRequestCode(2002);

        Router.startActivityWithRouteDetails(from, routeDetails);
    }
}
