/*
 * Wraps one CategoryTimeLimitsItem call as a two-argument composable function, so the call can be
 * made later with only a Composer. The category data, screen state, three callbacks, filter text
 * and validator are all fixed at construction. A change to any of them therefore needs a new
 * instance, and the captured filter string does not follow later edits to the search text.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui

import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.TimeLimitsFactory
import com.dallenia.safepath.family.core.data.model.parentalcontrol.CategoryTimeLimitsState
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory
import kotlin.reflect.f0

class CategoryItemComposable(
    private val data: CategoryTimeLimitsState,
    private val state: CustomTimeLimitsUiState,
    private val onCategoryClicked: (CustomTimeLimitsUiEvent) -> Unit,
    private val onPlatformSeeDetailClicked: (ParentalControlCategory) -> Unit,
    private val onExpandedChanged: (CustomTimeLimitsUiEvent) -> Unit,
    private val filter: String,
    private val timeLimitActionValidator: TimeLimitsFactory,
    private val changed: Int,
    private val defaultFlags: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        p0: Composer?,
        p1: Int
    ) {
        // p1 is dropped. changed gains its lowest bit before f0.L0, so 4 becomes 5 and 0 becomes
        // 1, while defaultFlags is passed through as given.
        CategoryTimeLimitsItem(
            data,
            state = state,
            onCategoryClicked = onCategoryClicked,
            onPlatformSeeDetailClicked = onPlatformSeeDetailClicked,
            onExpandedChanged = onExpandedChanged,
            filter = filter,
            timeLimitActionValidator = timeLimitActionValidator,
            p0,
            f0.L0((changed) or 1),
            defaultFlags
        )
    }
}
