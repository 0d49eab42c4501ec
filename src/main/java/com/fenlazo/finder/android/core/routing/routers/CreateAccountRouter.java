/*
 * Singleton router for the email-and-password sign-up screen, built on CreateAccountActivity
 * through FinderUtils.mappedIntent. From there the user moves to either the paywall or the
 * invite-code screen. Both routers are put in the inherited routingTable at construction. Each
 * navigate method forwards the sign-up data collected so far when the caller has some.
 */
package com.fenlazo.finder.android.core.routing.routers;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fenlazo.finder.android.core.CreateAccountActivity;
import com.fenlazo.finder.android.core.model.SignUpInfo;
import com.fenlazo.finder.android.core.routing.RouteDetails;
import com.fenlazo.finder.android.core.routing.Router;
import com.fenlazo.finder.android.core.util.FinderUtils;

public class CreateAccountRouter extends Router {
    private static final CreateAccountRouter instance = new CreateAccountRouter();

    private CreateAccountRouter() {
        this.routingTable.put("SIGNUP_PAYWALL", PaywallRouter.getInstance());
        this.routingTable.put("SIGNUP_INVITE_CODE", InviteCodeRouter.getInstance());
    }


    @NonNull
    public static CreateAccountRouter getInstance() {
        return instance;
    }

    @Override
    @NonNull
    public String getName() {
        return "SIGNUP_EMAIL_PASSWORD";
    }

    @Override
    @NonNull
    public RouteDetails getRouteDetails(@NonNull Context ctx) {
        return new RouteDetails(FinderUtils.mappedIntent(ctx, CreateAccountActivity.class));
    }

    /**
     * When sign-up info is present, it is passed under the SIGNUP_INFO extra key. When it is null,
     * the plain two-argument navigateTo is used, so no extra is attached at all.
     */
    public void navigateToPaywallScreen(@NonNull Activity from, @Nullable SignUpInfo signUpInfo) {
        if (signUpInfo != null) {
            navigateTo(from, "SIGNUP_PAYWALL", "com.fenlazo.finder.android.core.signup.SIGNUP_INFO", signUpInfo,
                    null);
        } else {
            navigateTo(from, "SIGNUP_PAYWALL");
        }
    }

    /**
     * Same null branching as the paywall method, aimed at the invite-code route.
     */
    public void navigateToInviteCodeScreen(@NonNull Activity from, @Nullable SignUpInfo signUpInfo) {
        if (signUpInfo != null) {
            navigateTo(from, "SIGNUP_INVITE_CODE", "com.fenlazo.finder.android.core.signup.SIGNUP_INFO",
                    signUpInfo, null);
        } else {
            navigateTo(from, "SIGNUP_INVITE_CODE");
        }
    }
}
