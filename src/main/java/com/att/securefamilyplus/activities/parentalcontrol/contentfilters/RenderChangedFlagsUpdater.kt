/*
 * Re-invokes ContentFilterSectionRenderer.render with the state, callback and screen data captured
 * at construction. The flags given to invoke are ignored. Instead, the stored changed value gets
 * its lowest bit set and is passed through updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode
package com.att.securefamilyplus.activities.parentalcontrol.contentfilters

import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui.ContentFiltersHelpScreenData
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui.ContentFiltersUiState
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui.ContentFilterUiEvent
import androidx.compose.runtime.updateChangedFlags

class RenderChangedFlagsUpdater(
    private val tmp0Rcvr: ContentFilterSectionRenderer,
    private val uiState: ContentFiltersUiState,
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit,
    private val screenData: ContentFiltersHelpScreenData,
    private val changed: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Because flags are ignored, every call reuses the captured value. For example, a captured
     * changed of 56 becomes updateChangedFlags(57) each time.
     */
    override fun invoke(composer: Composer, flags: Int) {
        tmp0Rcvr.render(
            uiState,
            onUiStateChanged,
            screenData,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
