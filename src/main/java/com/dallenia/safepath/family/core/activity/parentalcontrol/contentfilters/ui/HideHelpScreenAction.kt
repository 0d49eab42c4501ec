/*
 * A no-argument action that hides the help screen by setting showHelpScreen to false; calling it
 * again leaves the value false.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.MutableState

internal class HideHelpScreenAction(
    private val showHelpScreen: MutableState<Boolean>,
) : Function0<Unit> {
    override operator fun invoke() {
        showHelpScreen.value = false
    }
}
