/*
 * Builds intents for screens reached from the finder map and starts them. The singleton's
 * constructor fills the inherited routingTable with one child router per destination key. Each
 * navigate method looks up that child, asks it for RouteDetails bound to the calling activity,
 * adds extras, flags and codes, and hands the result to startActivityWithRouteDetails. The two
 * simplest destinations go through the inherited navigateTo with only a key.
 */
package com.fenlazo.finder.android.core.routing.routers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.fenlazo.finder.android.core.CreatePlaceActivity;
import com.fenlazo.finder.android.core.FinderMapActivity;
import com.fenlazo.finder.android.core.FromorLoadPage;
import com.fenlazo.finder.android.core.model.Landmark;
import com.fenlazo.finder.android.core.routing.RouteDetails;
import com.fenlazo.finder.android.core.routing.Router;
import com.fenlazo.finder.android.core.util.FinderUtils;

/**
 * Responsible for navigation only within the main finder map app.
 */
public class MainMapRouter extends Router {

    /**
     * Created eagerly when the class is initialized, so the constructor and its table entries run
     * once, before any caller can obtain the instance.
     */
    private static final MainMapRouter instance = new MainMapRouter();

    /**
     * Every key used by the methods below must be registered here, because their lookups call
     * getRouteDetails on the get result without a null check.
     */
    private MainMapRouter() {
        routingTable.put("ADD_FAMILY_MEMBERS_SCREEN", AddFamilyMembersScreenRouter.getInstance());
        routingTable.put("CREATE_PLACE_SCREEN", CreatePlaceScreenRouter.getInstance());
        routingTable.put("IPHONE_PROVISION_SCREEN", IPhoneProvisionScreenRouter.getInstance());
        routingTable.put("ONBOARDING_PROGRESS_SCREEN", OnBoardingProgressScreenRouter.getInstance());
        routingTable.put("SIGNIN", SignInRouter.getInstance());
    }

    @NonNull
    public static synchronized MainMapRouter getInstance() {
        return instance;
    }

    @Override
    @NonNull
    public String getName() {
        return "MAIN_MAP";
    }

    @Override
    public RouteDetails getRouteDetails(@NonNull Context context) {
        return new RouteDetails(FinderUtils.mappedIntent(context, FinderMapActivity.class));
    }

    public void navigateToIphoneProvisionScreen(@NonNull Activity fromActivity) {
        // LOAD_PAGE is set to MAP and FROM_PAGE to IPHONE, so the receiving screen can read both
        // the page to load and the page it came from.
        RouteDetails routeDetails = routingTable.get("IPHONE_PROVISION_SCREEN").getRouteDetails(fromActivity);
        routeDetails.getIntent().putExtra("com.fenlazo.finder.android.core.LOAD_PAGE", FromorLoadPage.MAP);
        routeDetails.getIntent().putExtra("com.fenlazo.finder.android.core.FROM_PAGE", FromorLoadPage.IPHONE);
        routeDetails.setRequestCode(2011);
        startActivityWithRouteDetails(fromActivity, routeDetails);
    }

    public void navigateToCreatePlaceScreen(@NonNull Activity fromActivity, @NonNull Landmark landmark) {
        RouteDetails routeDetails = routingTable.get("CREATE_PLACE_SCREEN").getRouteDetails(fromActivity);
        // setFlags replaces any flags the child router put on the intent, leaving only
        // FLAG_ACTIVITY_CLEAR_TOP, which drops activities above an existing instance of the
        // target. Request code 2005 matches the one PlaceListScreenRouter sets for the same
        // screen.
        routeDetails.getIntent().setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        routeDetails.getIntent().putExtra("com.fenlazo.finder.android.core.LANDMARK", landmark);
        routeDetails.getIntent().putExtra("com.fenlazo.finder.android.core.INVOKING_SCREEN", CreatePlaceActivity.FROM_FINDER_MAP);
        routeDetails.setRequestCode(2005);
        startActivityWithRouteDetails(fromActivity, routeDetails);
    }

    public void navigateToSignInScreen(@NonNull Activity fromActivity) {
        RouteDetails routeDetails = routingTable.get("SIGNIN").getRouteDetails(fromActivity);
        // Marks the sign-in screen as entered from the landing flow. Unlike the other routes here,
        // this one sets a result code (101) rather than a request code, and it also sets doFinish.
        routeDetails.getIntent().putExtra("com.fenlazo.finder.android.core.signup.FROM_LANDING_FLOW", true);
        routeDetails.getIntent().setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        routeDetails.setResultCode(101);
        routeDetails.setDoFinish(true);
        startActivityWithRouteDetails(fromActivity, routeDetails);
    }

    public void navigateToAddFamilyMembersScreen(@NonNull Activity fromActivity) {
        navigateTo(fromActivity, "ADD_FAMILY_MEMBERS_SCREEN");
    }

    public void navigateToOnBoardingProgressScreen(@NonNull Activity fromActivity) {
        navigateTo(fromActivity, "ONBOARDING_PROGRESS_SCREEN");
    }
}
