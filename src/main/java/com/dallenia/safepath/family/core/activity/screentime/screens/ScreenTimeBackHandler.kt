/*
 * Decides what a back request does: nothing while state.isLoading, a DISCARD dialog for a non-OS
 * back with unsaved changes, and otherwise a Back event.
 */
package com.dallenia.safepath.family.core.activity.screentime.screens

import androidx.compose.runtime.MutableState
import com.dallenia.safepath.family.core.activity.screentime.composables.DiscardOrSaveChoice
import com.dallenia.safepath.family.core.activity.screentime.data.ScreenTimeEvent
import com.dallenia.safepath.family.core.activity.screentime.data.ScreenTimeState
import com.dallenia.safepath.family.core.debug.billing.BillingDebugHelpers

class ScreenTimeBackHandler(
    private val showDialog: MutableState<Boolean>,
    private val dialogType: MutableState<DiscardOrSaveChoice?>,
    private val state: ScreenTimeState,
    private val onEvent: (ScreenTimeEvent) -> Unit
) : Function1<Boolean, Unit> {
    override fun invoke(triggeredByOS: Boolean) {
        if (state.isLoading) return

        // Example: triggeredByOS=false with hasChanges=true shows the DISCARD dialog.
        // triggeredByOS=true skips the dialog even with changes.
        if (!triggeredByOS && state.hasChanges) {
            BillingDebugHelpers.showSafeDialog(showDialog, dialogType, DiscardOrSaveChoice.DISCARD)
            return
        }

        // The OS flag is passed on unchanged as triggeredForEditing.
        onEvent(ScreenTimeEvent.Back(triggeredForEditing = triggeredByOS))
    }
}
