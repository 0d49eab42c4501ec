package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.designsystem.component.appbar.AppBarContent
import com.dallenia.safepath.family.designsystem.component.appbar.NavigationAppBarItem

/** The seven help sections, each its title and its text, in the order the list shows them. */
private val coreHelpSections = listOf(
    R.string.content_filters_help_1_title to R.string.content_filters_help_1_body,
    R.string.content_filters_help_2_title to R.string.content_filters_help_2_body_list,
    R.string.content_filters_help_3_title to R.string.content_filters_help_3_body_list,
    R.string.content_filters_help_4_title to R.string.content_filters_help_4_body,
    R.string.content_filters_help_5_title to R.string.content_filters_help_5_body_list,
    R.string.content_filters_help_6_title to R.string.content_filters_help_6_body,
    R.string.content_filters_help_7_title to R.string.content_filters_help_7_body,
)

/**
 * The content filters help screen (ContentFiltersScreenRenderer, the renderer of key 0, draws it):
 * an app bar with the help title and a back action, then the help sections over the theme
 * background; while the keyboard state is on, the last section is followed by the send feedback
 * row and a separator; the list ends with a 64 dp gap. A requested position (screen data) is
 * scrolled to once.
 */
@Composable
fun ContentFiltersHelpContent(
    uiState: ContentFiltersUiState,
    onUiStateChanged: (ContentFilterUiEvent) -> Unit,
    screenData: ContentFiltersHelpScreenData,
) {
    ContentFiltersHelpList(uiState, screenData, coreHelpSections)
}

/** The help screen's app bar and list with the given sections (title and text ids), as described above. */
@Composable
fun ContentFiltersHelpList(
    uiState: ContentFiltersUiState,
    screenData: ContentFiltersHelpScreenData,
    sections: List<Pair<Int, Int>>,
) {
    val listState = rememberLazyListState()
    if (screenData.scrollToPosition > 0) {
        LaunchedEffect(Unit) { listState.scrollToItem(screenData.scrollToPosition) }
    }
    Column(modifier = Modifier.fillMaxSize()) {
        // 2: no subtitle; the list holds the debug view and log actions.
        AppBarContent.INSTANCE.AppBarWithTitle(
            stringResource(R.string.content_filters_help_title),
            null,
            com.google.android.gms.common.wrappers.a.debugAppBarItems(LocalContext.current),
            NavigationAppBarItem(0, { screenData.onBackPressed.invoke() }, 3),
            currentComposer,
            0,
            2
        )
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background),
            state = listState
        ) {
            sections.forEachIndexed { index, (title, body) ->
                item {
                    CoreHelpSection(title, body)
                    if (index == sections.lastIndex) {
                        if (uiState.showKeyboard) {
                            Column {
                                Text(
                                    text = stringResource(R.string.timelimits_sendfeedback),
                                    style = MaterialTheme.typography.bodyLarge,
                                    color = MaterialTheme.colorScheme.primary,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .clickable { screenData.onSendFeedback.invoke() }
                                        .padding(16.dp)
                                )
                                HorizontalDivider()
                            }
                        }
                        Spacer(modifier = Modifier.height(64.dp))
                    }
                }
            }
        }
    }
}

/** One help section: its small title over its text. */
@Composable
private fun CoreHelpSection(@StringRes title: Int, @StringRes body: Int) {
    Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp)) {
        Text(text = stringResource(title), style = MaterialTheme.typography.titleSmall)
        Text(
            text = stringResource(body),
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier.padding(top = 4.dp)
        )
    }
}
