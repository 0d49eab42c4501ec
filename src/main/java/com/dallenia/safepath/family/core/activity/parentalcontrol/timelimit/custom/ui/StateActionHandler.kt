/*
 * Each call wraps the EditCustomTimeLimitsUiState given at construction in
 * OverwriteDialogConfirmed and sends it to onEvent.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui

import kotlin.jvm.internal.Lambda

class StateActionHandler(
    private val onEvent: (CustomTimeLimitsUiEvent) -> Unit,
    private val state: EditCustomTimeLimitsUiState,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        this.onEvent(OverwriteDialogConfirmed(this.state))
    }
}
