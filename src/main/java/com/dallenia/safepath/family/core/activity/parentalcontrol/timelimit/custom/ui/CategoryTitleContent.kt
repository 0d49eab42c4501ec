/*
 * Composable slot taking a Boolean, a composer and flags. It passes the category id and the UI
 * state's image base URL to f0.a. The Boolean argument is not read.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui

import androidx.compose.runtime.m
import androidx.compose.runtime.w0
import com.dallenia.safepath.family.core.data.model.parentalcontrol.PlatformTimeLimitsState
import kotlin.reflect.f0

class CategoryTitleContent(
    private val uiState: CustomTimeLimitsUiState,
    private val timeLimitState: PlatformTimeLimitsState,
) : Function3<Boolean, m, Int, Unit> {
    override fun invoke(p1: Boolean, p2: m, p3: Int) {
        // Mask 0x51 keeps bits 0, 4 and 6: p3 = 16 gives 16, so X() runs alone if C() is true,
        // while p3 = 17 gives 17 and f0.a is called.
        if ((p3 and 0x51) == 16 && (p2 as w0).C()) {
            p2.X()
            return
        }
        val imageBaseUrl = uiState.imageBaseUrl
        f0.a(timeLimitState.category.id, 0, p2, imageBaseUrl)
    }
}
