/*
 * Adapts a no-argument see-detail callback to Function0 by forwarding every invoke to it.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui

class InvokeClickAction(
    private val onSeeDetailClicked: (() -> Unit),
) : Function0<Unit> {
    override fun invoke(): Unit =
        onSeeDetailClicked()
}
