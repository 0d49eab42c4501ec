/*
 * When invoked, opens a dialog on the given fragment, set up by
 * UncountedMessagesDialogConfigurator.
 */
package com.dallenia.safepath.family.core.fragment.callandtext

class ShowUncountedMessagesDialogAction(
    private val fragment: CallAndTextFragment
) : () -> Unit {

    override fun invoke() {
        fragment.showFragmentDialog(UncountedMessagesDialogConfigurator)
    }
}
