/*
 * Singleton router for the corporate-liable sign-up screen, whose intent comes from
 * FinderUtils.mappedIntent for CorporateLiableActivity. Its only onward route is the phone-number
 * sign-up router. That router is registered in the inherited routingTable at construction, so
 * navigateToSignupWelcomeScreen can pass the key straight to navigateTo without a fallback lookup.
 */
package com.fenlazo.finder.android.core.routing.routers;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;

import com.fenlazo.finder.android.core.CorporateLiableActivity;
import com.fenlazo.finder.android.core.routing.RouteDetails;
import com.fenlazo.finder.android.core.routing.Router;
import com.fenlazo.finder.android.core.util.FinderUtils;

public class CorporateLiableRouter extends Router {
    private static final CorporateLiableRouter instance = new CorporateLiableRouter();

    private CorporateLiableRouter() {
        routingTable.put("SIGNUP_PHONE_NUMBER", SignupPhoneNumberScreenRouter.getInstance());
    }

    @NonNull
    public static CorporateLiableRouter getInstance() {
        return instance;
    }

    @Override
    @NonNull
    public String getName() {
        return "SIGNUP_CORPORATE_LIABLE";
    }

    @Override
    @NonNull
    public RouteDetails getRouteDetails(@NonNull Context ctx) {
        return new RouteDetails(FinderUtils.mappedIntent(ctx, CorporateLiableActivity.class));
    }

    /**
     * Opens the screen registered under SIGNUP_PHONE_NUMBER with no extras attached.
     */
    public void navigateToSignupWelcomeScreen(@NonNull Activity from) {
        navigateTo(from, "SIGNUP_PHONE_NUMBER");
    }
}
