/*
 * Turns the event sink into a per-category callback that emits PlatformSeeDetailClicked for
 * whichever category it is given.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui

import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory

internal fun onCategoryDetailClicked(onEvent: (CustomTimeLimitsUiEvent) -> Unit): (ParentalControlCategory) -> Unit
= { category ->
    onEvent(PlatformSeeDetailClicked(category = category))
}
