/*
 * Adapter that forwards each call to the stored onMonthClicked callback.
 */
package com.dallenia.safepath.family.core.activity.invite.child.view

class MonthClickAction(
    private val onMonthClicked: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onMonthClicked()
    }
}
