/*
 * Singleton router for the contract screen: it builds the intent that opens ContractActivity
 * through FinderUtils.mappedIntent. From there it sends the user on to the phone-number sign-up
 * step, or to the web-view screen for the terms or the privacy policy. Onward routers live in the
 * inherited routingTable. The web-view entry is filled at construction, and the phone-number entry
 * is filled on first use.
 */
package com.fenlazo.finder.android.core.routing.routers;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;

import com.fenlazo.finder.android.core.routing.RouteDetails;
import com.fenlazo.finder.android.core.routing.Router;
import com.fenlazo.finder.android.core.signup.ContractActivity;
import com.fenlazo.finder.android.core.util.FinderUtils;

public class ContractRouter extends Router {
    private static final ContractRouter instance = new ContractRouter();

    private ContractRouter() {
        this.routingTable.put("WEB_VIEW_SCREEN", WebViewScreenRouter.getInstance());
    }

    @NonNull
    public static ContractRouter getInstance() {
        return instance;
    }

    @Override
    @NonNull
    public String getName() {
        return "CONTRACT";
    }

    @Override
    @NonNull
    public RouteDetails getRouteDetails(@NonNull Context ctx) {
        return new RouteDetails(FinderUtils.mappedIntent(ctx, ContractActivity.class));
    }

    /**
     * Looks up the phone-number router. If the table lacks it, the method fetches the singleton
     * and caches it under the key, so later calls skip the fetch. The route is then started from
     * the given activity.
     */
    public void navigateToSignupWelcomeScreen(@NonNull Activity from) {
        Router nextScreen = routingTable.get("SIGNUP_PHONE_NUMBER");
        if (nextScreen == null) {
            nextScreen = SignupPhoneNumberScreenRouter.getInstance();
            this.routingTable.put("SIGNUP_PHONE_NUMBER", nextScreen);
        }

        Router.startActivityWithRouteDetails(from, nextScreen.getRouteDetails(from));
    }

    /**
     * This method and the next open the same web-view route. They differ only in the boolean
     * passed under the show-privacy-link extra: false here, true for the privacy policy.
     */
    public void navigateToTermsAndConditionsScreen(@NonNull Activity from) {
        navigateTo(from, "WEB_VIEW_SCREEN", "com.fenlazo.finder.android.core.EXTRA_SHOW_PRIVACY_LINK",
                Boolean.valueOf(false), null);
    }

    public void navigateToPrivacyPolicyScreen(@NonNull Activity from) {
        navigateTo(from, "WEB_VIEW_SCREEN", "com.fenlazo.finder.android.core.EXTRA_SHOW_PRIVACY_LINK",
                Boolean.valueOf(true), null);
    }
}
