/*
 * Wraps the back callback in a stored click object that only forwards the call.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui

internal class BackIconClick(private val onBackIconClicked: () -> Unit) : () -> Unit {
    override fun invoke() {
        onBackIconClicked()
    }
}
