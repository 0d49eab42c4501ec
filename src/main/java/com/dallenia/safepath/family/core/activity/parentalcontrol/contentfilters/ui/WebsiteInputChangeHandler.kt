/*
 * Handles each edit to the website field: dismisses any current snackbar, stores the new text, and
 * sets addButtonVisibility true only for non-empty input.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState

class WebsiteInputChangeHandler(
    private val snackbarHostState: SnackbarHostState,
    private val website: MutableState<String>,
    private val addButtonVisibility: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(websiteNew: String) {
        // When no snackbar is current, the ?. skips the dismiss.
        snackbarHostState.currentSnackbarData?.dismiss()
        website.value = websiteNew
        addButtonVisibility.value = websiteNew.length > 0
    }

}
