/*
 * Composable lambda that shows WebsiteInput with the captured input, enabled, button-visibility
 * and snackbar states.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class WebsiteInputContent(
    private val website: MutableState<String>,
    private val textFieldEnabled: MutableState<Boolean>,
    private val addButtonVisibility: MutableState<Boolean>,
    private val snackbarHostState: SnackbarHostState,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        it: Int,
    ) {
        // The incoming it flags are ignored; the captured changed value is passed on with its
        // lowest bit set.
        WebsiteInput(
            website = website,
            textFieldEnabled = textFieldEnabled,
            addButtonVisibility = addButtonVisibility,
            snackbarHostState = snackbarHostState,
            composer = composer,
            changed = changed or 1,
        )
    }
}
