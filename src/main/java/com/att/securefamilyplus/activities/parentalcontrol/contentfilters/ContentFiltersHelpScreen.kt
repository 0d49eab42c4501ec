package com.att.securefamilyplus.activities.parentalcontrol.contentfilters

import androidx.compose.runtime.Composable
import com.att.securefamilyplus.R
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui.ContentFilterUiEvent
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui.ContentFiltersHelpList
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui.ContentFiltersHelpScreenData
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui.ContentFiltersUiState

/** The six help sections, each its title and its text, in the order the list shows them. */
private val helpSections = listOf(
    R.string.content_filters_help_1_title to R.string.content_filters_help_1_body,
    R.string.content_filters_help_2_title to R.string.content_filters_help_2_body_list,
    R.string.content_filters_help_3_title to R.string.content_filters_help_3_body_list,
    R.string.content_filters_help_4_title to R.string.content_filters_help_4_body,
    R.string.content_filters_help_5_title to R.string.content_filters_help_5_body_list,
    R.string.content_filters_help_6_title to R.string.content_filters_help_6_body,
)

/**
 * The carrier's content filters help screen (the source form of ContentFilterSectionRenderer's
 * compiled screen): an app bar with the help title and a back action, then the help sections over
 * the theme background; while the keyboard state is on, the last section is followed by the send
 * feedback row and a separator; the list ends with a 64 dp gap. A requested position (screen data)
 * is scrolled to once.
 */
@Composable
fun ContentFiltersHelpScreen(
    uiState: ContentFiltersUiState,
    onUiStateChanged: (ContentFilterUiEvent) -> Unit,
    screenData: ContentFiltersHelpScreenData,
) {
    ContentFiltersHelpList(uiState, screenData, helpSections)
}
