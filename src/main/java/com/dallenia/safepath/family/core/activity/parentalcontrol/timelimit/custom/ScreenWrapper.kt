/*
 * Re-invokes the activity's Screen, ignoring the incoming flags and passing the stored changed
 * value with bit 0 set through f0.L0, e.g. changed 4 becomes 5.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom

import androidx.compose.runtime.m
import kotlin.reflect.f0

class ScreenWrapper(
    private val activity: EditCustomTimeLimitsActivity,
    private val changed: Int,
) : Function2<m, Int, Unit> {
    override fun invoke(p1: m, p2: Int) {
        activity.Screen(p1, f0.L0(changed or 1))
    }
}
