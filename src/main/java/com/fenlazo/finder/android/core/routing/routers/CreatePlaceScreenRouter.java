/*
 * Singleton router for the create-place screen that registers no onward routes of its own. Other
 * routers put this instance in their tables and call getRouteDetails to get a plain explicit
 * Intent for CreatePlaceActivity. That Intent is built directly rather than through
 * FinderUtils.mappedIntent.
 */
package com.fenlazo.finder.android.core.routing.routers;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.fenlazo.finder.android.core.CreatePlaceActivity;
import com.fenlazo.finder.android.core.routing.RouteDetails;
import com.fenlazo.finder.android.core.routing.Router;

public class CreatePlaceScreenRouter extends Router {
    private static final CreatePlaceScreenRouter instance = new CreatePlaceScreenRouter();

    private CreatePlaceScreenRouter() {
    }

    @NonNull
    public static CreatePlaceScreenRouter getInstance() {
        return instance;
    }

    @Override
    @NonNull
    public String getName() {
        return "CREATE_PLACE_SCREEN";
    }

    @Override
    @NonNull
    public RouteDetails getRouteDetails(@NonNull Context ctx) {
        return new RouteDetails(new Intent(ctx, CreatePlaceActivity.class));
    }
}
