/*
 * Registers three destinations on the r0 builder by route string (ProfileCreateScreen,
 * CameraDeniedExplanationScreen and InfoScreen), each through F with its own composable lambda
 * instance. These strings must match the route names used elsewhere, such as the
 * ProfileCreateScreen string passed in RootContentComposable.
 */
package com.dallenia.safepath.family.core.activity.invite.child

import androidx.navigation.r0
import androidx.navigation.t0

class NavHostBuilder(
    private val activity: CreateChildProfileActivity,
    private val navController: t0,
) : Function1<r0, Unit> {
    override fun invoke(builder: r0) {
        androidx.work.impl.model.f.F(
            builder,
            "ProfileCreateScreen",
            androidx.compose.runtime.internal.composableLambdaInstance(434644619, true, NavComposableLambda(activity))
        )
        // Only the camera-denied and info destinations get navController, because their content
        // navigates back; the create screen gets just the activity.
        androidx.work.impl.model.f.F(
            builder,
            "CameraDeniedExplanationScreen",
            androidx.compose.runtime.internal.composableLambdaInstance(-1308932606, true, CameraDeniedComposable(navController))
        )
        androidx.work.impl.model.f.F(
            builder,
            "InfoScreen",
            androidx.compose.runtime.internal.composableLambdaInstance(750989891, true, InfoScreenComposable(activity, navController))
        )
    }
}
