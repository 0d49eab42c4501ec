/*
 * Empties the shared search text state, then sends a new OnSearchBackAction to onEvent, so the
 * text is already blank when the event is sent.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui

import androidx.compose.runtime.o2
import kotlin.jvm.internal.Lambda

internal class ClearTextAction(
    private val text: o2<String>,
    private val onEvent: (CustomTimeLimitsUiEvent) -> Unit,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        this.text.value = ""
        this.onEvent.invoke(OnSearchBackAction())
    }
}
