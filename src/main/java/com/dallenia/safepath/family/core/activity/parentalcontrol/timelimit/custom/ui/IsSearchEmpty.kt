/*
 * True only when text is not empty and the searched list is empty. With empty text it is false,
 * even though FilterCategoriesByText then gives no items.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dallenia.safepath.family.core.data.model.parentalcontrol.CategoryTimeLimitsState

class IsSearchEmpty(
    private val text: MutableState<String>,
    private val searchedItems: State<List<CategoryTimeLimitsState>>,
) : Function0<Boolean> {
    override fun invoke(): Boolean =
        text.value.isNotEmpty() && searchedItems.value.isEmpty()
}
