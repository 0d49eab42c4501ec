/*
 * Adapts a DiscardOrSaveChoice callback onto the shared dialog states. Each call passes
 * showDialog, dialogType and the chosen value straight to BillingDebugHelpers.showSafeDialog.
 */
package com.dallenia.safepath.family.core.activity.screentime.screens

import androidx.compose.runtime.MutableState
import com.dallenia.safepath.family.core.activity.screentime.composables.DiscardOrSaveChoice
import com.dallenia.safepath.family.core.debug.billing.BillingDebugHelpers

class DialogTypeSelectedHandler(
    private val showDialog: MutableState<Boolean>,
    private val dialogType: MutableState<DiscardOrSaveChoice?>
) : Function1<DiscardOrSaveChoice, Unit> {
    override fun invoke(it: DiscardOrSaveChoice) {
        BillingDebugHelpers.showSafeDialog(showDialog, dialogType, it)
    }
}
