/*
 * Renders the guide screen for one navigation destination, showing profileName and turning the
 * screen's back action into a BACK event followed by n() on navController.
 */
package com.dallenia.safepath.family.core.activity.permission.accessibility

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.t0
import kotlin.jvm.internal.Lambda

class ProfileNameRouteLambda(
    private val profileName: String,
    private val onEvent: (AccessibilityComponentBase) -> Unit,
    private val navController: t0
) : Lambda<Unit>(4),
    Function4<AnimatedContentScope, NavBackStackEntry, Composer?, Int, Unit> {
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
        composer: Composer?,
        changed: Int
    ) {
        com.google.firebase.crashlytics.internal.common.g.AccessibilityGuideScreen(
            profileName,
            {
                // BACK reaches onEvent before navController.n() is called. The animated scope and
                // back stack entry arguments are not read.
                onEvent(AccessibilityEventConstants.BACK)
                navController.n()
            },
            composer,
            0
        )
    }
}
