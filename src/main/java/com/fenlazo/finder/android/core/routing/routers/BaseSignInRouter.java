/*
 * Describes the sign-in screen to the routing layer: its route name and route details whose intent
 * is mapped to SignInActivity. It registers no routers of its own, and subclasses add whatever
 * else they need.
 */
package com.fenlazo.finder.android.core.routing.routers;

import android.content.Context;
import android.support.annotation.NonNull;

import com.fenlazo.finder.android.core.SignInActivity;
import com.fenlazo.finder.android.core.routing.RouteDetails;
import com.fenlazo.finder.android.core.routing.Router;
import com.fenlazo.finder.android.core.util.FinderUtils;

/**
 * The sign-in screen. The screens it leads to are started by the screen itself.
 */
public abstract class BaseSignInRouter extends Router {

    @Override
    @NonNull
    public String getName() {
        return "SIGNIN";
    }

    @Override
    @NonNull
    public RouteDetails getRouteDetails(@NonNull Context context) {
        return new RouteDetails(FinderUtils.mappedIntent(context, SignInActivity.class));
    }
}
