/*
 * Calls the stored onBottomSheetDismiss function, with no arguments, each time it is invoked.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

internal class BottomSheetDismissAction2(
    private val onBottomSheetDismiss: () -> kotlin.Unit
) : Function0<kotlin.Unit> {
    override fun invoke() {
        onBottomSheetDismiss()
    }
}
