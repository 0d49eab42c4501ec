/*
 * Forwards each invoke to the wrapped dismiss callback unchanged.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

class BottomSheetDismissRelay(private val onBottomSheetDismiss: () -> Unit) : () -> Unit {
    override fun invoke() = onBottomSheetDismiss()
}
