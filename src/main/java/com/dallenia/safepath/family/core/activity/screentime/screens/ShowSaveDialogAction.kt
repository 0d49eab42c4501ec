/*
 * No-argument action that always hands showDialog, dialogType and DiscardOrSaveChoice.SAVE to
 * BillingDebugHelpers.showSafeDialog. It matches DialogTypeSelectedHandler except that the choice
 * is fixed.
 */
package com.dallenia.safepath.family.core.activity.screentime.screens

import androidx.compose.runtime.MutableState
import com.dallenia.safepath.family.core.activity.screentime.composables.DiscardOrSaveChoice
import com.dallenia.safepath.family.core.debug.billing.BillingDebugHelpers

class ShowSaveDialogAction(
    private val showDialog: MutableState<Boolean>,
    private val dialogType: MutableState<DiscardOrSaveChoice?>
) : Function0<Unit> {
    override fun invoke() {
        BillingDebugHelpers.showSafeDialog(showDialog, dialogType, DiscardOrSaveChoice.SAVE)
    }
}
