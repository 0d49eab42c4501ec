/*
 * Writes false into the shared MutableState, so composables reading it recompose, and any further
 * call changes nothing.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.MutableState

/**
 * Function to hide the dialog
 */
class HideDialogAction(private val dialogVisibility: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        dialogVisibility.value = false
    }
}
