/*
 * Records a category's new expanded flag, then reports the same category and flag to onEvent as
 * CategoryExpandedChanged.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui

import com.dallenia.safepath.family.core.data.model.parentalcontrol.CategoryTimeLimitsState
import kotlin.jvm.internal.Lambda

class ExpandedChangeHandler(
    private val categoryState: CategoryTimeLimitsState,
    private val onEvent: (CustomTimeLimitsUiEvent) -> Unit,
) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(expanded: Boolean) {
        // The flag is written before the event is sent, so expended already holds the new value
        // while onEvent runs.
        this.categoryState.expended.value = expanded
        this.onEvent.invoke(
            CategoryExpandedChanged(
                this.categoryState.category,
                expanded
            )
        )
    }
}
