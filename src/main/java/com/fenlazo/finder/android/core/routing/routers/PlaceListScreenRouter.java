/*
 * Routes from the place list to creating a place and to a place's detail view. The constructor
 * registers both child routers. Creating goes through the inherited navigateTo with an
 * invoking-screen extra and request code 2005, while the detail route builds its intent by hand so
 * it can nest the place id in a Bundle.
 */
package com.fenlazo.finder.android.core.routing.routers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.fenlazo.finder.android.core.CreatePlaceActivity;
import com.fenlazo.finder.android.core.PlaceScreen;
import com.fenlazo.finder.android.core.routing.RouteDetails;
import com.fenlazo.finder.android.core.routing.Router;
import com.fenlazo.util.java.Conf;

/**
 * Responsible for navigation only within the place list screen or screens flowing from it.
 */
public class PlaceListScreenRouter extends Router {

    private static final PlaceListScreenRouter instance = new PlaceListScreenRouter();

    private PlaceListScreenRouter() {
        routingTable.put("CREATE_PLACE_SCREEN", CreatePlaceScreenRouter.getInstance());
        routingTable.put("PLACE_DETAIL_SCREEN", PlaceDetailScreenRouter.getInstance());
    }

    @NonNull
    public static PlaceListScreenRouter getInstance() {
        return instance;
    }

    @Override
    @NonNull
    public String getName() {
        return "PLACE_LIST_SCREEN";
    }

    @Override
    public RouteDetails getRouteDetails(@NonNull Context context) {
        return new RouteDetails(new Intent(context, PlaceScreen.class));
    }

    public void navigateToCreatePlaceScreen(@NonNull Activity fromActivity) {
        // The FROM_PLACE_SCREEN value distinguishes this entry from MainMapRouter's, which sends
        // FROM_FINDER_MAP under the same request code 2005.
        navigateTo(fromActivity, "CREATE_PLACE_SCREEN", "com.fenlazo.finder.android.core.INVOKING_SCREEN",
                CreatePlaceActivity.FROM_PLACE_SCREEN, 2005);
    }

    public void navigateToPlaceDetailScreen(@NonNull Activity fromActivity, Long placeId) {
        RouteDetails routeDetails = routingTable.get("PLACE_DETAIL_SCREEN").getRouteDetails(fromActivity);
        // The id goes inside a Bundle under a key read from Conf, and the Bundle itself becomes
        // the extra, so the receiver must unwrap both levels. putLong unboxes placeId, so a null
        // id throws NullPointerException here.
        Bundle placeBundle = new Bundle();
        placeBundle.putLong(Conf.needStr("VIEW_PLACES"), placeId);
        routeDetails.getIntent().putExtra("com.fenlazo.finder.android.core.EXTRA_KEY_VIEW_PLACES_DATA", placeBundle);
        startActivityWithRouteDetails(fromActivity, routeDetails);
    }
}
