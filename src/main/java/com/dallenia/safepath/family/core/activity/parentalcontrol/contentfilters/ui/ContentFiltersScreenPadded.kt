/*
 * Replays a stored call to NullChecks.ContentFiltersContent. It passes the padding, UI state,
 * event handler, internal UI control and utilities captured at construction, together with the
 * composer given at invocation.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.foundation.layout.s1
import androidx.compose.runtime.m
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks
import com.dallenia.safepath.family.core.util.ContentFiltersUtils
import kotlin.reflect.f0

class ContentFiltersScreenPadded(
    private val padding: s1,
    private val uiState: ContentFiltersUiState,
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit,
    private val internalUiControl: InternalUiControl,
    private val contentFiltersUtils: ContentFiltersUtils,
    private val changed: Int,
) : Function2<m?, Int, Unit> {
    override fun invoke(composer: m?, ignoredChanged: Int) {
        // ignoredChanged plays no part; the forwarded value is always the constructor's changed
        // value ORed with 1, so 8 becomes 9.
        NullChecks.ContentFiltersContent(padding, uiState, onUiStateChanged, internalUiControl, contentFiltersUtils, composer, f0.L0(changed or 1))
    }
}
