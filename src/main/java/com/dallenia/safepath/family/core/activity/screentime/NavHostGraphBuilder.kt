/*
 * Registers the three screen-time routes, "EditScreen", "WeekendScreen" and "HelpScreen", on the
 * r0 it receives. Each route wraps its own content class, and all of them get the same activity,
 * state and navController.
 */
package com.dallenia.safepath.family.core.activity.screentime

import androidx.compose.runtime.a5
import androidx.compose.runtime.o2
import androidx.navigation.r0
import androidx.navigation.t0

class NavHostGraphBuilder(
    private val activity: ScreenTimeActivity,
    state: o2,
    private val navController: t0
) : Function1<r0, Unit> {
    /**
     * The o2 constructor argument is assigned to an a5 field without a cast, so this compiles only
     * if o2 is a subtype of a5.
     */
    private val state: a5 = state

    // Registers one composable destination per screen route
    override fun invoke(p0: r0) {
        // "EditScreen" must stay spelled exactly as in NavHostContent, which passes the same
        // string next to this builder.
        androidx.work.impl.model.f.F(
            p0,
            "EditScreen",
            com.afollestad.materialdialogs.utils.a.A(
                MainScreenComposable(activity, state, navController),
                true,
                280945422
            )
        )
        androidx.work.impl.model.f.F(
            p0,
            "WeekendScreen",
            com.afollestad.materialdialogs.utils.a.A(
                ViewModelComposable(activity, state, navController),
                true,
                1556614085
            )
        )
        androidx.work.impl.model.f.F(
            p0,
            "HelpScreen",
            com.afollestad.materialdialogs.utils.a.A(
                HelpScreenContent2(activity, state, navController),
                true,
                -1512687418
            )
        )
    }
}
