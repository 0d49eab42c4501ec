/*
 * Dismiss handler that hides any bottom sheet by setting the shared shownBottomSheet state to
 * null.
 */
package com.att.securefamilyplus.activities.invite.child

import androidx.compose.runtime.MutableState

class ClearSelectedSheetLambda(
    private val shownBottomSheet: MutableState<ChildInviteStep?>
) : () -> Unit {
    override fun invoke() {
        shownBottomSheet.value = null
    }
}
