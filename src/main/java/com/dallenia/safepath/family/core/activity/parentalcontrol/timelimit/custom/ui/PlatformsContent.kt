package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui

import androidx.compose.runtime.Composable
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.TimeLimitsFactory
import com.dallenia.safepath.family.core.data.model.parentalcontrol.CategoryTimeLimitsState
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory
import com.dallenia.safepath.family.core.geofence.NoPlatforms

/**
 * Picks the body of a category. If it has at least one platform, it shows PlatformTimeLimitsList
 * and passes the callbacks, filter text and validator through unchanged. If the platforms list is
 * empty, it shows NoPlatforms for that category instead.
 */
internal fun platformsContent(
    data: CategoryTimeLimitsState,
    state: CustomTimeLimitsUiState,
    onCategoryClicked: (ParentalControlCategory) -> Unit,
    onPlatformSeeDetailClicked: (ParentalControlCategory) -> Unit,
    filter: String,
    timeLimitActionValidator: TimeLimitsFactory
): @Composable () -> Unit
= {
    if (data.platforms.isNotEmpty()) {
        PlatformTimeLimitsList(
            data = data,
            state = state,
            onCategoryClicked = onCategoryClicked,
            onPlatformSeeDetailClicked = onPlatformSeeDetailClicked,
            filter = filter,
            timeLimitActionValidator = timeLimitActionValidator
        )
    } else {
        // Only the category is passed here, so the filter and the callbacks have no effect on the
        // empty case.
        NoPlatforms(category = data.category)
    }
}
