/*
 * Singleton router for the schedule-creation screen, opening CreateScheduleScreen with a plain
 * Intent. It can send the user on to the create-place screen or to the notification-setting screen
 * for a schedule check. Both routers are registered in the inherited routingTable at construction,
 * and the navigate methods read those entries without a fallback.
 */
package com.fenlazo.finder.android.core.routing.routers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.fenlazo.finder.android.core.CreatePlaceActivity;
import com.fenlazo.finder.android.core.CreateScheduleScreen;
import com.fenlazo.finder.android.core.model.ScheduleCheck;
import com.fenlazo.finder.android.core.routing.RouteDetails;
import com.fenlazo.finder.android.core.routing.Router;

public class CreateScheduleCheckScreenRouter extends Router {
    private static final CreateScheduleCheckScreenRouter instance = new CreateScheduleCheckScreenRouter();

    private CreateScheduleCheckScreenRouter() {
        this.routingTable.put("CREATE_PLACE_SCREEN", CreatePlaceScreenRouter.getInstance());
        this.routingTable.put("SCHEDULE_CHECK_NOTIFICATION_SETTING_SCREEN", ScheduleCheckNotificationSettingScreenRouter.getInstance());
    }

    @NonNull
    public static CreateScheduleCheckScreenRouter getInstance() {
        return instance;
    }

    @Override
    @NonNull
    public String getName() {
        return "CREATE_SCHEDULE_CHECK_SCREEN";
    }

    @Override
    @NonNull
    public RouteDetails getRouteDetails(@NonNull Context ctx) {
        return new RouteDetails(new Intent(ctx, CreateScheduleScreen.class));
    }

    /**
     * Marks the create-place launch with the INVOKING_SCREEN extra set to
     * CreatePlaceActivity.FROM_CREATE_SCHEDULE_SCREEN, and passes 2005 as the final argument.
     */
    public void navigateToCreaetPlaceScreen(@NonNull Activity from) {
        navigateTo(from, "CREATE_PLACE_SCREEN", "com.fenlazo.finder.android.core.INVOKING_SCREEN",
                CreatePlaceActivity.FROM_CREATE_SCHEDULE_SCREEN, Integer.valueOf(2005));
    }

    public void navigateToScheduleCheckNotificationSettingScreen(@NonNull Activity from, @NonNull ScheduleCheck scheduleCheck) {
        Router router = this.routingTable.get("SCHEDULE_CHECK_NOTIFICATION_SETTING_SCREEN");

        // The route details are adjusted in place before the start. The schedule check goes in as
        // an extra, CLEAR_TOP is added on top of any flags already on the intent, and request code
        // 2007 is set on the details.
        RouteDetails routeDetails = router.getRouteDetails(from);
        routeDetails.getIntent().putExtra("com.fenlazo.finder.android.core.SCHEDULE_CHECK", scheduleCheck);
        routeDetails.getIntent().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        routeDetails.setRequestCode(2007);

        Router.startActivityWithRouteDetails(from, routeDetails);
    }
}
