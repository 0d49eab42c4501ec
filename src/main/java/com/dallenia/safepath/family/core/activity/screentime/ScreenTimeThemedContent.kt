/*
 * Puts NavHostContent inside DSTheme. Unless the 0xb and 2 flag test and C() both pass, it builds
 * a composableLambda around a NavHostContent for the same activity and hands that to DSTheme.
 */
package com.dallenia.safepath.family.core.activity.screentime

import androidx.compose.runtime.m
import androidx.compose.runtime.w0
import com.dallenia.safepath.family.designsystem.common.theme.DSTheme

class ScreenTimeThemedContent(private val activity: ScreenTimeActivity) : Function2<m?, Int, Unit> {
    override fun invoke(
        p0: m?,
        p1: Int
    ) {
        if ((p1 and 0xb) == 2 && (p0 as w0).C()) {
            (p0 as w0).X()
        } else {
            DSTheme(
                androidx.compose.runtime.internal.composableLambda(p0, -1762528980, true, NavHostContent(activity)),
                p0,
                6
            )
        }
    }
}
