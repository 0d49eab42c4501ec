/*
 * Adapts onEvent to a one-argument category callback: each call wraps the given
 * ParentalControlCategory in a new PlatformSeeDetailClicked event and sends it on.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui

import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory
import kotlin.jvm.internal.Lambda

class CategoryEditHandler(private val onEvent: (CustomTimeLimitsUiEvent) -> Unit) : Lambda<Unit>(1), Function1<ParentalControlCategory, Unit> {
    override fun invoke(category: ParentalControlCategory) {
        this.onEvent.invoke(PlatformSeeDetailClicked(category))
    }
}
