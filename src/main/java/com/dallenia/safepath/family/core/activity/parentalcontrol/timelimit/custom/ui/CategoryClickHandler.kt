/*
 * Turns a UI event sink into a per-category callback that always emits CategoryClicked with
 * expended set to true.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui

import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory

internal fun onCategoryClicked(onEvent: (CustomTimeLimitsUiEvent) -> Unit): (ParentalControlCategory) -> Unit
= { category ->
    onEvent(CategoryClicked(category = category, expended = true))
}
