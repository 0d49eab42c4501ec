/*
 * Singleton router for the location-history screen, opening HistoryScreen with a plain Intent. It
 * reaches three onward screens registered in the inherited routingTable at construction: the
 * schedule-check list, add family members and the history detail. Only the history detail carries
 * data, the selected history entry.
 */
package com.fenlazo.finder.android.core.routing.routers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fenlazo.finder.android.core.HistoryScreen;
import com.fenlazo.finder.android.core.model.LocationHistory;
import com.fenlazo.finder.android.core.routing.RouteDetails;
import com.fenlazo.finder.android.core.routing.Router;

public class LocationHistoryScreenRouter extends Router {
    private static final LocationHistoryScreenRouter instance = new LocationHistoryScreenRouter();

    private LocationHistoryScreenRouter() {
        this.routingTable.put("LOCATION_HISTORY_DETAIL_SCREEN", LocationHistoryDetailScreenRouter.getInstance());
        this.routingTable.put("SCHEDULE_CHECK_LIST_SCREEN_ROUTER", ScheduleListScreenRouter.getInstance());
        this.routingTable.put("ADD_FAMILY_MEMBERS_SCREEN", AddFamilyMembersScreenRouter.getInstance());
    }

    @NonNull
    public static LocationHistoryScreenRouter getInstance() {
        return instance;
    }

    @Override
    @NonNull
    public String getName() {
        return "LOCATION_HISTORY_SCREEN";
    }

    @Override
    @NonNull
    public RouteDetails getRouteDetails(@NonNull Context ctx) {
        return new RouteDetails(new Intent(ctx, HistoryScreen.class));
    }

    public void navigateToScheduleListScreen(@NonNull Activity from) {
        // Passes no extra key or value and 0 as the final argument, unlike the add-family call,
        // which uses the two-argument form.
        navigateTo(from, "SCHEDULE_CHECK_LIST_SCREEN_ROUTER", null, null, Integer.valueOf(0));
    }

    public void navigateToAddFamilyMemebersScreen(@NonNull Activity from) {
        navigateTo(from, "ADD_FAMILY_MEMBERS_SCREEN");
    }

    public void navigateToLocationHistoryDetailScreen(@NonNull Activity from, @NonNull LocationHistory locationHistory, @Nullable Long assetId) {

        Router nextScreen = this.routingTable.get("LOCATION_HISTORY_DETAIL_SCREEN");
        RouteDetails routeDetails = nextScreen.getRouteDetails(from);

        // The history entry travels serialized inside a Bundle stored under the LOCATION_DATA
        // extra. The asset id, when non-null, is a top-level extra instead. The receiver must read
        // the Bundle first and then HISTORY_LOCATION_DATA from it.
        Bundle bundle = new Bundle();
        bundle.putSerializable("com.fenlazo.finder.android.core.HISTORY_LOCATION_DATA", locationHistory);
        if (assetId != null) {
            routeDetails.getIntent().putExtra("com.fenlazo.finder.android.core.ASSET_ID", assetId);
        }
        routeDetails.getIntent().putExtra("com.fenlazo.finder.android.core.LOCATION_DATA", bundle);
        Router.startActivityWithRouteDetails(from, routeDetails);

    }
}
