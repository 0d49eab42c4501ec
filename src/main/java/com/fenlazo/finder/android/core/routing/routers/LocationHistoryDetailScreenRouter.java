/*
 * Singleton router for the location-history detail screen, with no onward routes.
 * LocationHistoryScreenRouter registers it and fills the HistoryDetailScreen Intent returned by
 * getRouteDetails with the history entry and an optional asset id before starting it.
 */
package com.fenlazo.finder.android.core.routing.routers;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.fenlazo.finder.android.core.HistoryDetailScreen;
import com.fenlazo.finder.android.core.routing.RouteDetails;
import com.fenlazo.finder.android.core.routing.Router;

public class LocationHistoryDetailScreenRouter extends Router {
    private static final LocationHistoryDetailScreenRouter instance = new LocationHistoryDetailScreenRouter();

    private LocationHistoryDetailScreenRouter() {
    }

    @NonNull
    public static LocationHistoryDetailScreenRouter getInstance() {
        return instance;
    }

    @Override
    @NonNull
    public String getName() {
        return "LOCATION_HISTORY_DETAIL_SCREEN";
    }

    @Override
    public RouteDetails getRouteDetails(@NonNull Context ctx) {
        return new RouteDetails(new Intent(ctx, HistoryDetailScreen.class));
    }
}
