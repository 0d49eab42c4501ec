package com.dallenia.safepath.family.core.activity.invite.child

import androidx.navigation.r0
import androidx.navigation.t0

/**
 * Registers the three routes of the child profile flow; these route strings must match those used
 * in navigate calls.
 */
class NavHostBuilder(
    private val activity: CreateChildProfileActivity,
    private val navController: t0,
) : Function1<r0, Unit> {
    override fun invoke(builder: r0) {
        // The third argument of each A call is a fixed key for that destination's composable
        // lambda; it must stay unique per destination.
        androidx.work.impl.model.f.F(
            builder,
            "ProfileCreateScreen",
            com.afollestad.materialdialogs.utils.a.A(NavComposableLambda(activity), true, 434644619)
        )
        androidx.work.impl.model.f.F(
            builder,
            "CameraDeniedExplanationScreen",
            com.afollestad.materialdialogs.utils.a.A(CameraDeniedComposable(navController), true, -1308932606)
        )
        androidx.work.impl.model.f.F(
            builder,
            "InfoScreen",
            com.afollestad.materialdialogs.utils.a.A(InfoScreenComposable(activity, navController), true, 750989891)
        )
    }
}
