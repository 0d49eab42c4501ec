/*
 * Routes from the schedule check list to adding family members and to creating or editing a
 * schedule check. The add and edit entry points differ only in the ScheduleScreen.MODE they pass
 * to startScheduleCheckScreen. That method builds one intent for the CREATE_SCHEDULE_CHECK_SCREEN
 * route carrying the check, the mode and two flags, under request code 2006. The getName value
 * matches the key OnBoardingProgressScreenRouter registers this router under.
 */
package com.fenlazo.finder.android.core.routing.routers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.fenlazo.finder.android.core.ScheduleScreen;
import com.fenlazo.finder.android.core.model.ScheduleCheck;
import com.fenlazo.finder.android.core.routing.RouteDetails;
import com.fenlazo.finder.android.core.routing.Router;

/**
 * Responsible for navigation only within the schedule check list screen or screens flowing from it.
 */
public class ScheduleListScreenRouter extends Router {

    private static final ScheduleListScreenRouter instance = new ScheduleListScreenRouter();

    private ScheduleListScreenRouter() {
        routingTable.put("ADD_FAMILY_MEMBERS_SCREEN", AddFamilyMembersScreenRouter.getInstance());
        routingTable.put("CREATE_SCHEDULE_CHECK_SCREEN", CreateScheduleCheckScreenRouter.getInstance());
    }

    @NonNull
    public static ScheduleListScreenRouter getInstance() {
        return instance;
    }

    @Override
    @NonNull
    public String getName() {
        return "SCHEDULE_CHECK_LIST_SCREEN_ROUTER";
    }

    @NonNull
    @Override
    public RouteDetails getRouteDetails(@NonNull Context context) {
        return new RouteDetails(new Intent(context, ScheduleScreen.class));
    }

    public void navigateToAddFamilyMembersScreen(@NonNull Activity fromActivity) {
        navigateTo(fromActivity, "ADD_FAMILY_MEMBERS_SCREEN");
    }

    /**
     * ADD_MODE entry point. isFeatureGuideScheduleCheck and isReengagementPush are passed on
     * unchanged as boolean extras.
     */
    public void navigateToCreateScheduleCheckScreen(@NonNull Activity fromActivity,
                                                    @NonNull ScheduleCheck newScheduleCheck,
                                                    boolean isFeatureGuideScheduleCheck,
                                                    boolean isReengagementPush) {

        startScheduleCheckScreen(fromActivity, newScheduleCheck, ScheduleScreen.MODE.ADD_MODE,
                isFeatureGuideScheduleCheck, isReengagementPush);
    }

    /**
     * Same route and request code as creation, differing only in EDIT_MODE, so the receiver must
     * read the open mode extra to tell the two apart.
     */
    public void navigateToEditScheduleCheckScreen(@NonNull Activity fromActivity,
                                                    @NonNull ScheduleCheck newScheduleCheck,
                                                    boolean isFeatureGuideScheduleCheck,
                                                    boolean isReengagementPush) {

        startScheduleCheckScreen(fromActivity, newScheduleCheck,
                ScheduleScreen.MODE.EDIT_MODE, isFeatureGuideScheduleCheck, isReengagementPush);
    }

    /**
     * Shared builder for both modes. The check must be non-null because getSerializable is called
     * on it directly.
     */
    private void startScheduleCheckScreen(@NonNull Activity fromActivity,
                                          @NonNull ScheduleCheck newScheduleCheck,
                                          @NonNull ScheduleScreen.MODE openingMode,
                                          boolean isFeatureGuideScheduleCheck,
                                          boolean isReengagementPush) {

        RouteDetails routeDetails = routingTable.get("CREATE_SCHEDULE_CHECK_SCREEN").getRouteDetails(fromActivity);
        // Stores the result of getSerializable rather than the ScheduleCheck itself. The MODE enum
        // is Serializable by Java rules, so it can go in as an extra as it is.
        routeDetails.getIntent().putExtra("com.fenlazo.finder.android.core.SCHEDULE_CHECK", newScheduleCheck.getSerializable());
        routeDetails.getIntent().putExtra("com.fenlazo.finder.android.core.SCHEDULE_CHECK_OPEN_MODE", openingMode);
        routeDetails.getIntent().putExtra("com.fenlazo.finder.android.core.action.EXTRA_KEY_SCHEDULE_CHECK_FEATURE_GUIDE", isFeatureGuideScheduleCheck);
        routeDetails.getIntent().putExtra("com.fenlazo.finder.android.core.action.EXTRA_KEY_SCHEDULE_CHECK_REENGAGEMENT_PUSH", isReengagementPush);
        // Add and edit both use 2006, so a result handler cannot tell them apart by request code
        // alone.
        routeDetails.setRequestCode(2006);
        startActivityWithRouteDetails(fromActivity, routeDetails);
    }
}
