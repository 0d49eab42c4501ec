/*
 * Each call wraps the EditCustomTimeLimitsUiState given at construction in a new BackClicked event
 * and sends it to onEvent.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui

import kotlin.jvm.internal.Lambda

class StateDispatchHandler(
    private val onEvent: (CustomTimeLimitsUiEvent) -> Unit,
    private val state: EditCustomTimeLimitsUiState,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        this.onEvent.invoke(BackClicked(this.state))
    }
}
