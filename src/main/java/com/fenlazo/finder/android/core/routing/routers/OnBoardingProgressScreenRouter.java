/*
 * Declares the onboarding progress screen and the screens reachable from it. The constructor
 * registers five child routers by key for the inherited navigation helpers to resolve, and
 * getRouteDetails supplies a plain explicit intent for OnboardingProgressActivity.
 */
package com.fenlazo.finder.android.core.routing.routers;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.fenlazo.finder.android.core.OnboardingProgressActivity;
import com.fenlazo.finder.android.core.routing.RouteDetails;
import com.fenlazo.finder.android.core.routing.Router;

/**
 * Responsible for navigation only within the onboarding progress screen.
 */
public class OnBoardingProgressScreenRouter extends Router {

    private static final OnBoardingProgressScreenRouter instance = new OnBoardingProgressScreenRouter();

    private OnBoardingProgressScreenRouter() {
        routingTable.put("MAIN_MAP", FinderMapRouter.getInstance());
        routingTable.put("FAMILY_LIST_SCREEN", FamilyListScreenRouter.getInstance());
        // This key equals the string ScheduleListScreenRouter returns from getName, including its
        // _ROUTER suffix.
        routingTable.put("SCHEDULE_CHECK_LIST_SCREEN_ROUTER", ScheduleListScreenRouter.getInstance());
        routingTable.put("PLACE_LIST_SCREEN", PlaceListScreenRouter.getInstance());
        routingTable.put("IMPROVE_LOCATION_SCREEN", ImproveLocationScreenRouter.getInstance());
    }

    @NonNull
    public static OnBoardingProgressScreenRouter getInstance() {
        return instance;
    }

    @Override
    @NonNull
    public String getName() {
        return "ONBOARDING_PROGRESS_SCREEN";
    }

    @NonNull
    @Override
    public RouteDetails getRouteDetails(@NonNull Context context) {
        // Builds a plain Intent here, whereas several sibling routers go through
        // FinderUtils.mappedIntent.
        return new RouteDetails(new Intent(context, OnboardingProgressActivity.class));
    }
}
