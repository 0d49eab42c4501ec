/*
 * Declares the route to the schedule check notification settings screen. getRouteDetails builds a
 * fresh explicit intent for ScheduleCheckNotificationSettingsActivity, and the empty constructor
 * registers no onward routes, so this router serves only as a destination for other routers.
 */
package com.fenlazo.finder.android.core.routing.routers;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.fenlazo.finder.android.core.activities.ScheduleCheckNotificationSettingsActivity;
import com.fenlazo.finder.android.core.routing.RouteDetails;
import com.fenlazo.finder.android.core.routing.Router;

/**
 * Responsible for navigation only within the schedule check notification settings screen.
 */
public class ScheduleCheckNotificationSettingScreenRouter extends Router {

    private static final ScheduleCheckNotificationSettingScreenRouter instance = new ScheduleCheckNotificationSettingScreenRouter();

    private ScheduleCheckNotificationSettingScreenRouter() {
        // Do nothing.
    }

    @NonNull
    public static ScheduleCheckNotificationSettingScreenRouter getInstance() {
        return instance;
    }

    @Override
    @NonNull
    public String getName() {
        return "SCHEDULE_CHECK_NOTIFICATION_SETTING_SCREEN";
    }

    @Override
    public RouteDetails getRouteDetails(@NonNull Context context) {
        // Builds a new Intent on each call, so one caller's extras never carry into another's
        // route.
        return new RouteDetails(new Intent(context, ScheduleCheckNotificationSettingsActivity.class));
    }
}
