package com.fenlazo.finder.android.core.routing.routers;

import android.content.Context;
import android.support.annotation.NonNull;

import com.fenlazo.finder.android.core.WebviewDialog;
import com.fenlazo.finder.android.core.routing.RouteDetails;
import com.fenlazo.finder.android.core.routing.Router;
import com.fenlazo.finder.android.core.util.FinderUtils;

/**
 * The WebViewScreenRouter class is a router that manages transitioning to the WebviewDialog.
 *
 */
public class WebViewScreenRouter extends Router {
    /**
     * Eager singleton; this router has no routing table entries of its own, so it only supplies
     * route details for the dialog.
     */
    private static final WebViewScreenRouter instance = new WebViewScreenRouter();

    /**
     * Private class constructor allows this class to be instantiated only by the static getInstance method.
     */
    private WebViewScreenRouter() {
    }

    /**
     * Returns the <code>WebViewScreenRouter</code> singleton.
     *
     * @return the <code>WebViewScreenRouter</code> instance
     */
    @NonNull
    public static WebViewScreenRouter getInstance() {
        return instance;
    }

    /**
     * Returns the name of the WebViewScreenRouter, which is its key in the Routing Table.
     *
     * @return the name of the WebViewScreenRouter
     */
    @Override
    @NonNull
    public String getName() {
        // Key under which other routers register this one; it must stay in step with those
        // entries.
        return "WEB_VIEW_SCREEN";
    }

    /**
     * Returns the <code>RouteDetails</code> for the WebviewDialog.
     *
     * @param context the <code>Context</code> that is navigating to the WebviewDialog
     * @return the <code>RouteDetails</code> for the WebviewDialog
     */
    @Override
    @NonNull
    public RouteDetails getRouteDetails(@NonNull Context context) {
        // A new intent is built on each call, so callers may add extras without affecting later
        // navigations.
        RouteDetails routeDetails = new RouteDetails(FinderUtils.mappedIntent(context, WebviewDialog.class));
        return routeDetails;
    }
}
