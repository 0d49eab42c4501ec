/*
 * Builds the cancel callback for a dialog, which passes false to onDialogAction.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.Composable

@Composable
private fun DialogCancelClick(onDialogAction: (Boolean) -> Unit): () -> Unit = {
    onDialogAction(false)
}
