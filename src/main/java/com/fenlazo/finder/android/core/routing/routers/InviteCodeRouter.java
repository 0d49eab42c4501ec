/*
 * Singleton router for the invite-code sign-up screen, built on InviteCodeActivity through
 * FinderUtils.mappedIntent. Its one onward route is the paywall, which receives the sign-up data
 * gathered so far.
 */
package com.fenlazo.finder.android.core.routing.routers;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fenlazo.finder.android.core.InviteCodeActivity;
import com.fenlazo.finder.android.core.model.SignUpInfo;
import com.fenlazo.finder.android.core.routing.RouteDetails;
import com.fenlazo.finder.android.core.routing.Router;
import com.fenlazo.finder.android.core.util.FinderUtils;

public class InviteCodeRouter extends Router {
    private static final InviteCodeRouter instance = new InviteCodeRouter();

    private InviteCodeRouter() {
        this.routingTable.put("SIGNUP_PAYWALL", PaywallRouter.getInstance());
    }

    @NonNull
    public static InviteCodeRouter getInstance() {
        return instance;
    }

    @Override
    @NonNull
    public String getName() {
        return "SIGNUP_INVITE_CODE";
    }

    @Override
    @NonNull
    public RouteDetails getRouteDetails(@NonNull Context ctx) {
        return new RouteDetails(FinderUtils.mappedIntent(ctx, InviteCodeActivity.class));
    }

    /**
     * The route details are built and started directly here. The paywall router is read from the
     * table, and if the entry is missing it is fetched again and cached. The SIGNUP_INFO extra is
     * added only when sign-up info is non-null, so a null leaves the intent without that key.
     */
    public void navigateToPaywallScreen(@NonNull Activity from, @Nullable SignUpInfo signUpInfo) {
        Router paywallRouter = this.routingTable.get("SIGNUP_PAYWALL");
        if (paywallRouter == null) {
            // doesn't exist yet
            paywallRouter = PaywallRouter.getInstance();
            this.routingTable.put("SIGNUP_PAYWALL", paywallRouter);
        }

        RouteDetails routeDetails = paywallRouter.getRouteDetails(from);
        if (signUpInfo != null) {
            routeDetails.getIntent().putExtra("com.fenlazo.finder.android.core.signup.SIGNUP_INFO", signUpInfo);
        }
        Router.startActivityWithRouteDetails(from, routeDetails);
    }
}
