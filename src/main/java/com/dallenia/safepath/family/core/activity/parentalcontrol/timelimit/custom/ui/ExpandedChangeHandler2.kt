/*
 * Makes an expand-toggle callback. It first writes the new value into the category's expended
 * state, then reports CategoryExpandedChanged with that same value.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui

import com.dallenia.safepath.family.core.data.model.parentalcontrol.CategoryTimeLimitsState

internal fun onExpandChange(data: CategoryTimeLimitsState, onEvent: (CustomTimeLimitsUiEvent) -> Unit): (Boolean) -> Unit
= { expanded ->
    data.expended.value = expanded
    onEvent(CategoryExpandedChanged(category = data.category, expanded = expanded))
}
