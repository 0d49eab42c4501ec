/*
 * Adapter that forwards each call to the stored onLinkClicked callback.
 */
package com.dallenia.safepath.family.core.activity.invite.child.view

class LinkClickAction(
    private val onLinkClicked: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onLinkClicked()
    }
}
