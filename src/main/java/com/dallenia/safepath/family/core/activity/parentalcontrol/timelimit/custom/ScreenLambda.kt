/*
 * Wraps the activity's Screen call as a composable function of a composer and a flags integer,
 * always passing 8 to Screen.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom

import androidx.compose.runtime.m
import androidx.compose.runtime.w0

class ScreenLambda(
    private val activity: EditCustomTimeLimitsActivity,
) : Function2<m, Int, Unit> {
    override fun invoke(p1: m, p2: Int) {
        // Example: p2 = 2 gives 2 and 0xB = 2, so if C() is true only X() runs; p2 = 3 gives 3, so
        // Screen is called.
        if ((p2 and 0xB) == 2 && (p1 as w0).C()) {
            p1.X()
            return
        }
        activity.Screen(p1, 8)
    }
}
