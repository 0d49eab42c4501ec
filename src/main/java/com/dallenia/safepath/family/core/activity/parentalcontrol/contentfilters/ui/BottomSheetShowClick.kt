/*
 * Builds a callback that sets the shared showBottomSheet flag to true and does nothing else.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
private fun BottomSheetShowClick(showBottomSheet: MutableState<Boolean>): () -> Unit = {

    showBottomSheet.value = true
}
