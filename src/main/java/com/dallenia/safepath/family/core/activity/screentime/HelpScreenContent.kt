/*
 * Reusable wrapper that calls activity.ProvideHelpScreen with the captured state holder,
 * controller and changed value.
 */
package com.dallenia.safepath.family.core.activity.screentime

import androidx.compose.runtime.a5
import com.dallenia.safepath.family.core.activity.screentime.data.ScreenTimeState

class HelpScreenContent(
    private val activity: ScreenTimeActivity,
    private val state: a5<ScreenTimeState>,
    private val navController: androidx.navigation.NavHostController,
    private val changed: Int
) : Function2<androidx.compose.runtime.m, Int, Unit> {
    override fun invoke(
        composer: androidx.compose.runtime.m,
        changed: Int
    ) {
        // Uses the changed value captured at construction with its lowest bit set, and ignores the
        // changed argument of invoke.
        activity.ProvideHelpScreen(state, navController, composer, kotlin.reflect.f0.L0(this.changed or 1))
    }
}
