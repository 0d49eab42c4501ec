/*
 * Records the id of the swiped custom filter in shared state. The Boolean argument is not read,
 * and each call overwrites the previous id.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.MutableState

class SwipeDismissLambda(
    private val swiped: MutableState<String>,
    private val customFilterItem: CustomFilterItem
) : Function1<Boolean, kotlin.Unit> {
    override fun invoke(it: Boolean) {
        swiped.value = customFilterItem.blockable.id
    }
}
