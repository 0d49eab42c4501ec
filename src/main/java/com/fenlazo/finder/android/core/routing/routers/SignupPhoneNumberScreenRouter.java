/*
 * Routes from the signup phone number step to sign in, the corporate liable screen or account
 * creation. The constructor registers the three child routers. Each navigate method builds the
 * child's RouteDetails for the calling activity, adds a request code or the optional SignUpInfo,
 * and starts it. This router's own route, from getRouteDetails, targets SignupWelcomeActivity.
 */
package com.fenlazo.finder.android.core.routing.routers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fenlazo.finder.android.core.SignupWelcomeActivity;
import com.fenlazo.finder.android.core.model.SignUpInfo;
import com.fenlazo.finder.android.core.routing.RouteDetails;
import com.fenlazo.finder.android.core.routing.Router;

/**
 * Responsible for navigation only within the sign up phone number screen or screens flowing from it.
 */
public class SignupPhoneNumberScreenRouter extends Router {

    private static final SignupPhoneNumberScreenRouter instance = new SignupPhoneNumberScreenRouter();

    private SignupPhoneNumberScreenRouter() {
        routingTable.put("SIGNIN",
                SignInRouter.getInstance());
        routingTable.put("SIGNUP_CORPORATE_LIABLE",
                CorporateLiableRouter.getInstance());
        routingTable.put("SIGNUP_EMAIL_PASSWORD",
                CreateAccountRouter.getInstance());
    }

    @NonNull
    public static SignupPhoneNumberScreenRouter getInstance() {
        return instance;
    }

    @NonNull
    @Override
    public String getName() {
        return "SIGNUP_PHONE_NUMBER";
    }

    @Override
    @NonNull
    public RouteDetails getRouteDetails(@NonNull Context context) {
        return new RouteDetails(new Intent(context, SignupWelcomeActivity.class));
    }

    public void navigateToSignInScreen(@NonNull Activity fromActivity, @Nullable SignUpInfo signUpInfo) {
        // Sign in uses request code 2002 and sets doFinish. The SignUpInfo extra is added only
        // when it is non-null, so a null argument leaves the key absent.
        RouteDetails routeDetails = routingTable.get("SIGNIN").getRouteDetails(fromActivity);
        routeDetails.setRequestCode(2002);
        if (signUpInfo != null) {
            routeDetails.getIntent().putExtra("com.fenlazo.finder.android.core.signup.SIGNUP_INFO", signUpInfo);
        }
        routeDetails.setDoFinish(true);
        startActivityWithRouteDetails(fromActivity, routeDetails);
    }

    public void navigateToCorporateLiableScreen(@NonNull Activity fromActivity) {
        // Uses request code 2003, with no extras and no doFinish.
        RouteDetails routeDetails = routingTable.get("SIGNUP_CORPORATE_LIABLE").getRouteDetails(fromActivity);
        routeDetails.setRequestCode(2003);
        startActivityWithRouteDetails(fromActivity, routeDetails);
    }

    public void navigateToCreateAccountScreen(@NonNull Activity fromActivity, @Nullable SignUpInfo signUpInfo) {
        // Unlike sign in, this route sets no request code and no doFinish; only the optional
        // SignUpInfo is added, and only when it is non-null.
        RouteDetails routeDetails = routingTable.get("SIGNUP_EMAIL_PASSWORD").getRouteDetails(fromActivity);
        if (signUpInfo != null) {
            routeDetails.getIntent().putExtra("com.fenlazo.finder.android.core.signup.SIGNUP_INFO", signUpInfo);
        }
        startActivityWithRouteDetails(fromActivity, routeDetails);
    }
}
