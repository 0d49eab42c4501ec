/*
 * Lazy-list header item. When search is disabled, it draws a large content header with title and
 * description text and a learn-more slot, then the search filter field. When search is enabled, it
 * draws nothing.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui

import androidx.compose.foundation.lazy.d
import androidx.compose.runtime.m
import androidx.compose.runtime.w0
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.designsystem.common.utils.models.UITextResource
import com.dallenia.safepath.family.designsystem.component.content.ContentLayout
import com.dallenia.safepath.family.designsystem.component.content.ContentSize

class HeaderItemContent(
    private val state: CustomTimeLimitsUiState,
    private val onEvent: Function1<CustomTimeLimitsUiEvent, Unit>,
) : Function3<d, m, Int, Unit> {
    override fun invoke(p1: d, p2: m, p3: Int) {
        // Same skip check as the other slots: flags masked by 0x51 equal to 16 with C() true run
        // only X().
        if ((p3 and 0x51) == 16 && (p2 as w0).C()) {
            p2.X()
            return
        }
        val searchEnabled = state.searchEnabled
        // Both the header and the search field sit inside this branch, so neither appears while
        // search is enabled.
        if (!searchEnabled) {
            val headerTitle = UITextResource(StringResourceIds.timelimits_app_and_websites_header_text)
            val contentDescription = UITextResource(StringResourceIds.timelimits_app_and_websites_description_text)
            // LearnMoreContent fills the composable slot after ContentSize.LARGE, receiving the
            // same state and event callback so its button can emit SeeMoreLinkClicked.
            ContentLayout.renderContentWithHeader(
                null,
                null,
                headerTitle,
                null,
                null,
                null,
                contentDescription,
                null,
                ContentSize.LARGE,
                androidx.compose.runtime.internal.composableLambda(
                    p2,
                    982074740,
                    true, LearnMoreContent(state, onEvent)
                ),
                null,
                p2,
                905969664,
                0,
                1211
            )
            // Emitted after the header in the same branch, so it is placed below it and shares the
            // search-disabled condition.
            TimeLimitsCustomComposables.SearchFilterField(onEvent, p2, 0)
        }
    }
}
