/*
 * Builds a picker expand callback that ignores the Boolean it receives and always emits
 * PickerExpandedChanged for the bound isWeekend.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui

import com.dallenia.safepath.family.core.data.model.parentalcontrol.IsWeekend

internal fun onPickerExpandedChange(onEvent: (CustomTimeLimitsUiEvent) -> Unit, isWeekend: IsWeekend): (Boolean) -> Unit
= { _ ->
    onEvent(PickerExpandedChanged(isWeekend = isWeekend))
}
