/*
 * Forwards each call unchanged to the stored bottom sheet dismiss callback.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

internal class DismissCallback(private val onBottomSheetDismiss: () -> Unit) : () -> Unit {
    override fun invoke() {
        onBottomSheetDismiss()
    }
}
