/*
 * Renders the parental controls and screen time step for one navigation destination, passing both
 * enabled flags to ParentalScreenTimeContent. Every event from that content goes to onEvent, and
 * NEXT also leads to a w.m call with navController and the guide route.
 */
package com.dallenia.safepath.family.core.activity.permission.accessibility

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.t0
import com.dallenia.safepath.family.core.geofence.ComposeUpdater
import kotlin.jvm.internal.Lambda

class ParentalScreenTimeRouteLambda(
    private val isParentalControlsEnabled: Boolean,
    private val isScreenTimeEnabled: Boolean,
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
        ComposeUpdater.ParentalScreenTimeContent(
            isParentalControlsEnabled,
            isScreenTimeEnabled,
            { accessibilityEvent: AccessibilityComponentBase ->
                onEvent(accessibilityEvent)
                // onEvent runs first, so the event is reported before the route call. Any event
                // other than NEXT only reaches onEvent.
                if (accessibilityEvent == AccessibilityEventConstants.NEXT) {
                    androidx.navigation.w.m(navController, AccessibilityGuideType.guide.route)
                }
            },
            composer,
            0
        )
    }
}
