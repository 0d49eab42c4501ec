/*
 * On click, passes the focus manager to androidx.compose.ui.focus.i.a, then sets the shared
 * bottom-sheet state to ChildProfileBottomSheet.ProtectionLevel, in that order.
 */
package com.att.securefamilyplus.activities.invite.child

import androidx.compose.runtime.o2

class ProtectionLevelClickHandler(
    private val focusManager: androidx.compose.ui.focus.i,
    private val shownBottomSheet: o2,
) : () -> Unit {
    override fun invoke() {
        androidx.compose.ui.focus.i.a(focusManager)
        shownBottomSheet.setValue(ChildProfileBottomSheet.ProtectionLevel)
    }
}
