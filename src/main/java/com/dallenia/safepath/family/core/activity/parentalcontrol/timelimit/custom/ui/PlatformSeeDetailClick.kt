/*
 * Binds one platform to the see-detail callback. Each invoke reads platform.category at that
 * moment and passes it to onSeeDetailClicked.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui

import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory
import com.dallenia.safepath.family.core.data.model.parentalcontrol.PlatformTimeLimitsState

class PlatformSeeDetailClick(
    private val onSeeDetailClicked: ((ParentalControlCategory) -> Unit),
    private val platform: PlatformTimeLimitsState,
) : Function0<Unit> {
    override fun invoke() {
        onSeeDetailClicked.invoke(platform.category)
    }
}
