package com.fenlazo.finder.android.core.routing.routers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fenlazo.finder.android.core.AddAssetsActivity;
import com.fenlazo.finder.android.core.model.SignUpInfo;
import com.fenlazo.finder.android.core.routing.RouteDetails;
import com.fenlazo.finder.android.core.routing.Router;
import com.fenlazo.finder.android.core.util.FinderUtils;

/**
 * The sign-up step that adds the account's lines, leading to the main map once they are added, to
 * the sign-in screen, or back to the invite code screen. The routers are taken when navigating, as
 * those screens lead here.
 */
public class AddAssetsRouter extends Router {
    private static final AddAssetsRouter instance = new AddAssetsRouter();

    private AddAssetsRouter() {
        // do nothing
    }

    @NonNull
    public static AddAssetsRouter getInstance() {
        return instance;
    }

    @Override
    @NonNull
    public String getName() {
        return "SIGNUP_ADD_ASSETS";
    }

    @Override
    @NonNull
    public RouteDetails getRouteDetails(@NonNull Context context) {
        return new RouteDetails(FinderUtils.mappedIntent(context, AddAssetsActivity.class));
    }

    public void navigateToSignInScreen(@NonNull Activity fromActivity) {
        RouteDetails routeDetails = SignInRouter.getInstance().getRouteDetails(fromActivity);
        routeDetails.setDoFinish(true);
        startActivityWithRouteDetails(fromActivity, routeDetails);
    }

    /** The sign-up info goes with it when there is any. */
    public void navigateToInviteCodeScreen(@NonNull Activity fromActivity, @Nullable SignUpInfo signUpInfo) {
        RouteDetails routeDetails = InviteCodeRouter.getInstance().getRouteDetails(fromActivity);
        if (signUpInfo != null) {
            routeDetails.getIntent().putExtra("com.fenlazo.finder.android.core.signup.SIGNUP_INFO", signUpInfo);
        }
        routeDetails.setDoFinish(true);
        startActivityWithRouteDetails(fromActivity, routeDetails);
    }

    public void navigateToMainMapScreen(@NonNull Activity fromActivity) {
        RouteDetails routeDetails = MainMapRouter.getInstance().getRouteDetails(fromActivity);
        routeDetails.getIntent().setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        routeDetails.setDoFinish(true);
        startActivityWithRouteDetails(fromActivity, routeDetails);
    }
}
