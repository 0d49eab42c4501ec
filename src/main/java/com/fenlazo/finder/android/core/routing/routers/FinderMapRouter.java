/*
 * Singleton router for the main map screen, which opens FinderMapActivity with a plain Intent. It
 * defines no navigate methods of its own. Its constructor registers four onward routers in the
 * inherited routingTable: create place, onboarding progress, iPhone provisioning and sign-in. They
 * are kept there under those keys.
 */
package com.fenlazo.finder.android.core.routing.routers;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.fenlazo.finder.android.core.FinderMapActivity;
import com.fenlazo.finder.android.core.routing.RouteDetails;
import com.fenlazo.finder.android.core.routing.Router;

public class FinderMapRouter extends Router {
    private static final FinderMapRouter instance = new FinderMapRouter();

    private FinderMapRouter() {
        this.routingTable.put("CREATE_PLACE_SCREEN", CreatePlaceScreenRouter.getInstance());
        this.routingTable.put("ONBOARDING_PROGRESS_SCREEN", OnBoardingProgressScreenRouter.getInstance());
        this.routingTable.put("IPHONE_PROVISION_SCREEN", IPhoneProvisionScreenRouter.getInstance());
        this.routingTable.put("SIGNIN", SignInRouter.getInstance());
    }

    /**
     * getInstance is synchronized, although the instance is created once during class
     * initialization and is only read here.
     */
    @NonNull
    public static synchronized FinderMapRouter getInstance() {
        return instance;
    }

    @Override
    @NonNull
    public String getName() {
        return "MAIN_MAP";
    }

    @Override
    @NonNull
    public RouteDetails getRouteDetails(@NonNull Context ctx) {
        return new RouteDetails(new Intent(ctx, FinderMapActivity.class));
    }
}
