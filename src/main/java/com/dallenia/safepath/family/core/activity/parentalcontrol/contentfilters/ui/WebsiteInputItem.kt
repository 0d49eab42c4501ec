package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * Lazy-list item that shows WebsiteInput with the shared website text, field-enabled,
 * add-button-visibility and snackbar states. Unlike WebsiteInputContent, it can skip and passes
 * fixed change flags.
 */
class WebsiteInputItem(
    private val website: MutableState<String>,
    private val textFieldEnabled: MutableState<Boolean>,
    private val addButtonVisibility: MutableState<Boolean>,
    private val snackbarHostState: SnackbarHostState,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        it: Int,
    ) {
        // WebsiteInput is drawn unless the change flags and the composer both allow skipping;
        // otherwise the group is skipped.
        if (it and 81 != 16 || !composer.skipping) {
            WebsiteInput(
                website = website,
                textFieldEnabled = textFieldEnabled,
                addButtonVisibility = addButtonVisibility,
                snackbarHostState = snackbarHostState,
                composer = composer,
                changed = 3510,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
