/*
 * Singleton router for the improve-location screen, opening ImproveLocationActivity with a plain
 * Intent. Its single onward step is the iPhone provisioning screen. That router is registered in
 * the inherited routingTable at construction under the same IPHONE_PROVISION_SCREEN key that
 * navigateToIPhoneProvisionScreen passes to navigateTo, with no extras.
 */
package com.fenlazo.finder.android.core.routing.routers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.fenlazo.finder.android.core.ImproveLocationActivity;
import com.fenlazo.finder.android.core.routing.RouteDetails;
import com.fenlazo.finder.android.core.routing.Router;

public class ImproveLocationScreenRouter extends Router {
    private static final ImproveLocationScreenRouter instance = new ImproveLocationScreenRouter();

    private ImproveLocationScreenRouter(){
        this.routingTable.put("IPHONE_PROVISION_SCREEN", IPhoneProvisionScreenRouter.getInstance());
    }

    @NonNull
    public static ImproveLocationScreenRouter getInstance() {
        return instance;
    }

    @Override
    @NonNull
    public String getName() {
        return "IMPROVE_LOCATION_SCREEN";
    }

    @Override
    @NonNull
    public RouteDetails getRouteDetails(@NonNull Context ctx) {
        return new RouteDetails(new Intent(ctx, ImproveLocationActivity.class));
    }

    public void navigateToIPhoneProvisionScreen(@NonNull Activity from) {
        navigateTo(from, "IPHONE_PROVISION_SCREEN");
    }
}
