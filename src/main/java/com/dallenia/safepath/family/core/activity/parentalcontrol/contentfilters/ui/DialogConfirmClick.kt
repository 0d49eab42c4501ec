package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.Composable

/**
 * Confirming always reports true to the dialog callback.
 */
@Composable
private fun DialogConfirmClick(onDialogAction: (Boolean) -> Unit): () -> Unit = {
    onDialogAction(true)
}
