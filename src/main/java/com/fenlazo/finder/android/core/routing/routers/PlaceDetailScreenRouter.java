/*
 * Declares a route to PlaceDetailScreen with a plain explicit intent and no onward routes.
 * PlaceListScreenRouter is the caller shown here, and it adds the place id bundle.
 */
package com.fenlazo.finder.android.core.routing.routers;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.fenlazo.finder.android.core.PlaceDetailScreen;
import com.fenlazo.finder.android.core.routing.RouteDetails;
import com.fenlazo.finder.android.core.routing.Router;

/**
 * Responsible for navigation only within the place detail screen or screens flowing from it.
 */
public class PlaceDetailScreenRouter extends Router {

    private static final PlaceDetailScreenRouter instance = new PlaceDetailScreenRouter();

    private PlaceDetailScreenRouter() {
        //do nothing
    }

    @NonNull
    public static PlaceDetailScreenRouter getInstance() {
        return instance;
    }

    @Override
    @NonNull
    public String getName() {
        return "PLACE_DETAIL_SCREEN";
    }

    @NonNull
    @Override
    public RouteDetails getRouteDetails(@NonNull Context context) {
        // Returns a new Intent on every call, so extras added by one caller never carry over into
        // the next route.
        return new RouteDetails(new Intent(context, PlaceDetailScreen.class));
    }
}
