/*
 * Wraps the "HelpScreen" content as a four-argument function that calls
 * ScreenTimeActivity.ProvideHelpScreen with the state and navController it was built with.
 */
package com.dallenia.safepath.family.core.activity.screentime

import androidx.compose.animation.w
import androidx.compose.runtime.a5
import androidx.compose.runtime.m
import androidx.navigation.j
import androidx.navigation.t0

class HelpScreenContent2(
    private val activity: ScreenTimeActivity,
    private val state: a5,
    private val navController: t0
) : Function4<w, j, m?, Int, Unit> {
    override fun invoke(
        p0: w,
        p1: j,
        p2: m?,
        p3: Int
    ) {
        // Only p2 is forwarded; p0 and p1 are ignored, and the fixed 576 is passed instead of p3.
        activity.ProvideHelpScreen(
            state,
            navController,
            p2,
            576
        )
    }
}
