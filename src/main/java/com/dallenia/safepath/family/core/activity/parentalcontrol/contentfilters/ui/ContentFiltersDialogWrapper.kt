/*
 * Holds everything the content filters dialog composable needs: the ui state, website text, dialog
 * visibility, error type, add button visibility, snackbar host, event callback, coroutine scope
 * and focus manager. On each call it passes them unchanged to g.b with the given composer, plus
 * changed ORed with 1 and run through f0.L0.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

internal class ContentFiltersDialogWrapper(
    private val contentFiltersUiState: ContentFiltersUiState,
    private val website: MutableState<String?>,
    private val dialogVisibility: MutableState<Boolean>,
    private val dialogErrorType: MutableState<Int>,
    private val addButtonVisibility: MutableState<Boolean>,
    private val snackbarHostState: androidx.compose.material3.h7,
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit,
    private val scope: kotlinx.coroutines.b0,
    private val focusManager: androidx.compose.ui.focus.i,
    private val changed: Int
) : (Composer, Int) -> Unit {
    /**
     * p2 is not used. The MutableState fields are passed on as they are, not their values, so g.b
     * can both read and write them.
     */
    override fun invoke(composer: Composer, p2: Int) {
        com.google.firebase.crashlytics.internal.common.g.b(
            contentFiltersUiState,
            website,
            dialogVisibility,
            dialogErrorType,
            addButtonVisibility,
            snackbarHostState,
            onUiStateChanged,
            scope,
            focusManager,
            composer,
            kotlin.reflect.f0.L0(changed or 1)
        )
    }
}
