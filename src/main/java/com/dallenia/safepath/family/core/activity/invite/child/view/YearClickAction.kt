/*
 * Adapter that forwards each call to the stored onYearClicked callback.
 */
package com.dallenia.safepath.family.core.activity.invite.child.view

class YearClickAction(
    private val onYearClicked: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onYearClicked()
    }
}
