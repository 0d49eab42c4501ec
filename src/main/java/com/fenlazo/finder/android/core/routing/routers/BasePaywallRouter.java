package com.fenlazo.finder.android.core.routing.routers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fenlazo.finder.android.core.activities.PaywallActivity;
import com.fenlazo.finder.android.core.model.SignUpInfo;
import com.fenlazo.finder.android.core.routing.RouteDetails;
import com.fenlazo.finder.android.core.routing.Router;
import com.fenlazo.finder.android.core.util.FinderUtils;

/**
 * The paywall step of the sign-up and the screens it leads to; the screen after a paid sign-up is
 * the subclass's. The other routers are taken when navigating, as they lead back here.
 */
public abstract class BasePaywallRouter extends Router {

    @Override
    @NonNull
    public String getName() {
        return "SIGNUP_PAYWALL";
    }

    @Override
    @NonNull
    public RouteDetails getRouteDetails(@NonNull Context context) {
        return new RouteDetails(FinderUtils.mappedIntent(context, PaywallActivity.class));
    }

    /** The screen after the paywall when the account has lines to add. */
    public abstract void navigateToNextScreen(@NonNull Activity fromActivity, @Nullable SignUpInfo signUpInfo);

    /** Back to the invite code screen; the sign-up info goes with it when there is any. */
    public void navigateToInviteCodeScreen(@NonNull Activity fromActivity, @Nullable SignUpInfo signUpInfo) {
        RouteDetails routeDetails = route("SIGNUP_INVITE_CODE", InviteCodeRouter.getInstance()).getRouteDetails(fromActivity);
        if (signUpInfo != null) {
            routeDetails.getIntent().putExtra("com.fenlazo.finder.android.core.signup.SIGNUP_INFO", signUpInfo);
        }
        routeDetails.setDoFinish(true);
        startActivityWithRouteDetails(fromActivity, routeDetails);
    }

    /** The sign-in screen, for an account that exists already. */
    public void navigateToSignInScreen(@NonNull Activity fromActivity, @Nullable SignUpInfo signUpInfo) {
        RouteDetails routeDetails = route("SIGNIN", SignInRouter.getInstance()).getRouteDetails(fromActivity);
        if (signUpInfo != null) {
            routeDetails.getIntent().putExtra("com.fenlazo.finder.android.core.signup.SIGNUP_INFO", signUpInfo);
        }
        routeDetails.setDoFinish(true);
        startActivityWithRouteDetails(fromActivity, routeDetails);
    }

    /** Back to the phone number step, to sign up another number. */
    public void navigateToSignupPhoneNumberScreen(@NonNull Activity fromActivity) {
        RouteDetails routeDetails = route("SIGNUP_PHONE_NUMBER", SignupPhoneNumberScreenRouter.getInstance())
                .getRouteDetails(fromActivity);
        routeDetails.getIntent().setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        routeDetails.setDoFinish(true);
        startActivityWithRouteDetails(fromActivity, routeDetails);
    }

    /** Back to the landing screen, leaving the sign-up. */
    public void navigateToLandingScreen(@NonNull Activity fromActivity) {
        RouteDetails routeDetails = route("LANDING_SCREEN", LandingScreenRouter.getInstance()).getRouteDetails(fromActivity);
        routeDetails.getIntent().setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        routeDetails.setDoFinish(true);
        startActivityWithRouteDetails(fromActivity, routeDetails);
    }

    /** The main map, the sign-up done. */
    public void navigateToMainMapScreen(@NonNull Activity fromActivity) {
        RouteDetails routeDetails = route("MAIN_MAP", MainMapRouter.getInstance()).getRouteDetails(fromActivity);
        routeDetails.getIntent().setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        routeDetails.setDoFinish(true);
        startActivityWithRouteDetails(fromActivity, routeDetails);
    }

    /** The router in the table under the name, put there first when it is not. */
    protected Router route(@NonNull String name, @NonNull Router router) {
        Router next = routingTable.get(name);
        if (next == null) {
            next = router;
            routingTable.put(name, next);
        }
        return next;
    }
}
