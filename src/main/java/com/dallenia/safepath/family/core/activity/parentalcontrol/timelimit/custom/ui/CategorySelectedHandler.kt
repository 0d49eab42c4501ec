/*
 * Adapts onEvent to a one-argument category callback: each call sends a CategoryClicked event
 * built from the given category, with its second argument always false.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui

import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory
import kotlin.jvm.internal.Lambda

class CategorySelectedHandler(private val onEvent: (CustomTimeLimitsUiEvent) -> Unit) : Lambda<Unit>(1), Function1<ParentalControlCategory, Unit> {
    override fun invoke(category: ParentalControlCategory) {
        this.onEvent.invoke(CategoryClicked(category, false))
    }
}
