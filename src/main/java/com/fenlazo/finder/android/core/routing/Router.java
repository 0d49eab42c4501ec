package com.fenlazo.finder.android.core.routing;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A screen of the app and the screens it leads to. Each router is a singleton that names its
 * screen ({@link #getName()}), tells how to start it ({@link #getRouteDetails(Context)}) and keeps
 * the routers of the screens reached from it in its routing table, under their names.
 */
public abstract class Router {

    protected final Map<String, Router> routingTable = new HashMap<>();

    /** The screen's name, its key in the routing tables. */
    @NonNull
    public abstract String getName();

    /** A fresh intent for the screen, with the way it is started. */
    @NonNull
    public abstract RouteDetails getRouteDetails(@NonNull Context context);

    /** Starts the screen routed under the name, with no extra and for no result. */
    protected void navigateTo(@NonNull Activity from, @NonNull String routeName) {
        navigateTo(from, routeName, null, null, null);
    }

    /**
     * Starts the screen routed under the name, with the extra when its key is given, and for a
     * result when a request code is given.
     */
    protected void navigateTo(@NonNull Activity from, @NonNull String routeName, @Nullable String extraKey,
            @Nullable Serializable extra, @Nullable Integer requestCode) {
        RouteDetails routeDetails = routingTable.get(routeName).getRouteDetails(from);
        if (extraKey != null) {
            routeDetails.getIntent().putExtra(extraKey, extra);
        }
        routeDetails.setRequestCode(requestCode);
        startActivityWithRouteDetails(from, routeDetails);
    }

    /**
     * Starts the screen of the route details from the activity (for a result when they have a
     * request code), then sets the result code on the activity, and finishes it, as they ask.
     */
    public static void startActivityWithRouteDetails(@NonNull Activity from, @NonNull RouteDetails routeDetails) {
        if (routeDetails.getRequestCode() != null) {
            from.startActivityForResult(routeDetails.getIntent(), routeDetails.getRequestCode());
        } else {
            from.startActivity(routeDetails.getIntent());
        }
        if (routeDetails.getResultCode() != null) {
            from.setResult(routeDetails.getResultCode());
        }
        if (routeDetails.isDoFinish()) {
            from.finish();
        }
    }
}
