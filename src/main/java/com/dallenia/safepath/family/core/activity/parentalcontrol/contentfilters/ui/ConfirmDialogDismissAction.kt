/*
 * Hides a confirmation dialog and then runs its OK callback, so okOnClick already sees
 * dialogVisibility as false.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.MutableState

internal class ConfirmDialogDismissAction(
    private val dialogVisibility: MutableState<Boolean>,
    private val okOnClick: () -> Unit,
) : Function0<Unit> {
    override operator fun invoke() {
        dialogVisibility.value = false
        okOnClick()
    }
}
