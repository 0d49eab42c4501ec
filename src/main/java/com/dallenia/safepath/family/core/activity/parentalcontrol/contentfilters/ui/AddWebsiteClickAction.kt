/*
 * Validates the website typed into the add field, then either opens the error dialog with a reason
 * or submits the site and resets the input. Each instance serves as a plain click callback that
 * reads and writes the shared Compose state it was given: the field text, the dialog visibility
 * and error type, and the add button visibility.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import android.content.Context
import android.util.Patterns
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AddWebsiteClickAction(
    private val website: MutableState<String>,
    private val uiState: ContentFiltersUiState,
    private val dialogVisibility: MutableState<Boolean>,
    private val dialogErrorType: MutableState<WebsiteInputError>,
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit,
    private val focusManager: FocusManager,
    private val addButtonVisibility: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val context: Context
) : () -> Unit {

    override fun invoke() {
        val isInvalidFormat = !Patterns.WEB_URL.matcher(
            website.value
        ).matches()

        val isOverTheLimit = uiState.blockables.size >= (uiState.scrollPosition)
        // The check is an exact string comparison with each blockable id, so text that differs
        // only in letter case counts as a new site.
        val isDuplicatedWebsite =
            uiState.blockables.any { it.blockable.id == website.value }
        when {
            isInvalidFormat -> {
                dialogVisibility.value = true
                dialogErrorType.value = WebsiteInputError.FormatError
                onUiStateChanged(ScreenAnalyticsEvent("ContentFilterWebsiteError", null))
            }

            isOverTheLimit -> {
                dialogVisibility.value = true
                dialogErrorType.value = WebsiteInputError.LimitReachedError
            }

            isDuplicatedWebsite -> {
                dialogVisibility.value = true
                dialogErrorType.value = WebsiteInputError.DuplicatedWebsiteError
            }

            else -> {
                // The event reads website.value before the field is cleared below, and reversing
                // those steps would submit the emptied text.
                onUiStateChanged(
                    WebsiteNameEvent(
                        website = website.value
                    )
                )
                focusManager.clearFocus()
                website.value = ""
                addButtonVisibility.value = false
                scope.launch(
                    block = CustomFilterItemCoroutine(
                        snackbarHostState = snackbarHostState,
                        context = context
                    )
                )
            }
        }
    }
}
