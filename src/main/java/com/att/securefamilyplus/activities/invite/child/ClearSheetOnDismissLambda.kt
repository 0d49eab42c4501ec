/*
 * Dismiss callback for the protection-level sheet; clearing shownBottomSheet makes BottomSheetHost
 * return no sheet.
 */
package com.att.securefamilyplus.activities.invite.child

import androidx.compose.runtime.MutableState

class ClearSheetOnDismissLambda(
    private val shownBottomSheet: MutableState<ChildInviteStep?>
) : () -> Unit {
    override fun invoke() {
        shownBottomSheet.value = null
    }
}
