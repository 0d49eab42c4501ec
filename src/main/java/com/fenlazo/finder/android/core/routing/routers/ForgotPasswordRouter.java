/*
 * Singleton router for the forgot-password screen, built on ForgotPasswordActivity through
 * FinderUtils.mappedIntent. Its single onward route is the contract router, registered at
 * construction.
 */
package com.fenlazo.finder.android.core.routing.routers;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;

import com.fenlazo.finder.android.core.ForgotPasswordActivity;
import com.fenlazo.finder.android.core.routing.RouteDetails;
import com.fenlazo.finder.android.core.routing.Router;
import com.fenlazo.finder.android.core.util.FinderUtils;

public class ForgotPasswordRouter extends Router {
    /**
     * The field is protected rather than private, so the shared instance is also reachable
     * directly from this package and from subclasses.
     */
    protected static final ForgotPasswordRouter INSTANCE = new ForgotPasswordRouter();

    private ForgotPasswordRouter() {
        this.routingTable.put("CONTRACT", ContractRouter.getInstance());
    }

    @NonNull
    public static synchronized ForgotPasswordRouter getInstance() {
        return INSTANCE;
    }

    @Override
    @NonNull
    public String getName() {
        return "FORGOT_PASSWORD";
    }

    @Override
    public RouteDetails getRouteDetails(@NonNull Context ctx) {
        return new RouteDetails(FinderUtils.mappedIntent(ctx, ForgotPasswordActivity.class));
    }

    /**
     * Sets doFinish on the contract route details before starting them; that flag travels with the
     * intent into startActivityWithRouteDetails.
     */
    public void navigateToContractScreen(@NonNull Activity from) {
        Router nextScreen = this.routingTable.get("CONTRACT");
        RouteDetails routeDetails = nextScreen.getRouteDetails(from);
        routeDetails.setDoFinish(true);
        Router.startActivityWithRouteDetails(from, routeDetails);
    }
}
