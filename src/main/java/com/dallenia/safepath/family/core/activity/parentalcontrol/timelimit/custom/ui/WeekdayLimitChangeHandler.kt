/*
 * Wraps the event sink so that each picked limit value is sent as LimitChanged, tagged with the
 * bound isWeekend value.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui

import com.dallenia.safepath.family.core.data.model.parentalcontrol.IsWeekend

internal fun onLimitChange(onEvent: (CustomTimeLimitsUiEvent) -> Unit, isWeekend: IsWeekend): (Int) -> Unit
= { limit ->
    onEvent(LimitChanged(isWeekend = isWeekend, time = limit))
}
