/*
 * Defers a PlatformTimeLimitsList call for one category as a two-argument composable function.
 * Both callbacks take a ParentalControlCategory, the shape that PlatformItemClick and
 * PlatformSeeDetailClick adapt to no-argument clicks. The filter string is the one captured at
 * construction, p1 is ignored, and changed reaches f0.L0 with its lowest bit set.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui

import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.TimeLimitsFactory
import com.dallenia.safepath.family.core.data.model.parentalcontrol.CategoryTimeLimitsState
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory
import kotlin.reflect.f0

class PlatformListComposable(
    private val data: CategoryTimeLimitsState,
    private val state: CustomTimeLimitsUiState,
    private val onPlatformItemClicked: ((ParentalControlCategory) -> Unit),
    private val onSeeDetailClicked: ((ParentalControlCategory) -> Unit),
    private val filter: String,
    private val timeLimitActionValidator: TimeLimitsFactory,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        p0: Composer?,
        p1: Int
    ) {
        PlatformTimeLimitsList(
            data,
            state = state,
            onPlatformItemClicked = onPlatformItemClicked,
            onSeeDetailClicked = onSeeDetailClicked,
            filter = filter,
            timeLimitActionValidator = timeLimitActionValidator,
            p0, f0.L0((changed) or 1)
        )
    }
}
