/*
 * Destination content for the weekend picker. It passes the viewModel's eventFlow with a
 * NavigateBackAction to a helper, then draws WeekendDaysPicker from the current state's
 * weekendDays.
 */
package com.dallenia.safepath.family.core.activity.screentime

import androidx.compose.runtime.a5
import com.dallenia.safepath.family.core.activity.screentime.data.ScreenTimeState
import com.dallenia.safepath.family.core.geofence.RxSchedulers

class ViewModelComposable(
    private val activity: ScreenTimeActivity,
    private val state: a5<ScreenTimeState>,
    private val navController: androidx.navigation.t0
) : Function4<androidx.compose.animation.w, androidx.navigation.j, androidx.compose.runtime.m, Int, Unit> {
    override fun invoke(
        contentScope: androidx.compose.animation.w,
        backStackEntry: androidx.navigation.j,
        composer: androidx.compose.runtime.m,
        changed: Int
    ) {
        // NavigateBackAction pops the stack whatever effect it is handed, so each value it
        // receives from eventFlow means one pop.
        com.afollestad.materialdialogs.utils.a.m(
            activity.viewModel.eventFlow,
            NavigateBackAction(navController),
            composer,
            8
        )
        // Reading state.value here takes the weekend days at each invocation. Picker events go to
        // the viewModel through ViewModelEventHandler.
        RxSchedulers.WeekendDaysPicker(
            state.value.weekendDays,
            ViewModelEventHandler(activity),
            composer,
            8
        )
    }
}
