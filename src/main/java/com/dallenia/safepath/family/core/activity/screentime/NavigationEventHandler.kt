/*
 * Maps screen-time effects to actions on the activity or the controller. OverridesList closes the
 * activity. SnackBarMessage hands a string-resource message to showOnNextScreen and then closes
 * the activity. WeekendScreen and HelpScreen navigate to routes with those literal names.
 */
package com.dallenia.safepath.family.core.activity.screentime

import com.dallenia.safepath.family.core.activity.screentime.data.NavigationTarget
import com.dallenia.safepath.family.core.activity.screentime.data.ScreenTimeEffect

class NavigationEventHandler(
    private val activity: ScreenTimeActivity,
    private val navController: androidx.navigation.NavHostController
) : (ScreenTimeEffect) -> Unit {
    override fun invoke(event: ScreenTimeEffect) {
        // Effects that match none of the four targets fall through with no action.
        if (event == NavigationTarget.OverridesList) {
            activity.finish()
        } else if (event == NavigationTarget.SnackBarMessage) {
            // The application, not the activity, is handed over with the message, and finish runs
            // only after this call.
            com.google.firebase.sessions.k0.showOnNextScreen(
                activity.application,
                activity.getString(com.dallenia.safepath.family.core.StringResourceIds.screen_time_activity_snack_bar_message)
            )
            activity.finish()
        } else if (event == NavigationTarget.WeekendScreen) {
            navController.navigate("WeekendScreen")
        } else if (event == NavigationTarget.HelpScreen) {
            navController.navigate("HelpScreen")
        }
    }
}
