/*
 * Builds a no-argument click handler for one category row; when run, it passes that row's category
 * to the given callback.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui

import com.dallenia.safepath.family.core.data.model.parentalcontrol.CategoryTimeLimitsState
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory

internal fun onCategoryRowClick(
    data: CategoryTimeLimitsState,
    onCategoryClicked: (ParentalControlCategory) -> Unit
): () -> Unit
= {
    onCategoryClicked(data.category)
}
