/*
 * Callback that dismisses the captured TooltipState each time it is invoked.
 */
package com.dallenia.safepath.family.designsystem.component.tooltip

class TooltipDismissAction(private val state: TooltipState) : () -> Unit {

    override fun invoke() {
        state.dismiss()
    }
}
