/*
 * Shows a loading message dialog while loading is true. Separately, it hands any non-null edit
 * state and the event sink to another renderer, so both can appear at once.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui

import androidx.compose.foundation.layout.f0
import androidx.compose.runtime.Composable
import com.google.firebase.crashlytics.internal.common.x
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.designsystem.common.utils.models.UITextResource
import com.dallenia.safepath.family.designsystem.component.dialog.Dialogs

internal fun loadingContent(
    loading: Boolean,
    data: EditCustomTimeLimitsUiState?,
    onEvent: (CustomTimeLimitsUiEvent) -> Unit
): @Composable f0.() -> Unit
= {
    if (loading) {
        Dialogs.MessageDialog(UITextResource(R.string.view_loading))
    }
    if (data != null) {
        x.e(data, onEvent)
    }
}
