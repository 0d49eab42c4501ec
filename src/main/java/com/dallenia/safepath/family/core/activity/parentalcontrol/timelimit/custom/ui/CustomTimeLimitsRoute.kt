/*
 * Renders CustomTimeLimitsUiState into a scaffold. The search text is held locally, and filtering
 * by it happens here instead of in the state. Expanding a category flips the MutableState held by
 * its CategoryTimeLimitsState right away and also reports the change. The allow dialog is driven
 * only by uiState.categoryStateDialog, so it stays open until the state changes.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.data.model.parentalcontrol.CategoryTimeLimitsState
import com.dallenia.safepath.family.core.data.model.parentalcontrol.IsWeekend
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui.durationText

/**
 * The custom time limits screen: every category with its weekday and weekend limits, its platforms
 * under it when expanded, a search over the names, the links to the help and the feedback survey,
 * and the dialog that allows a blocked category before its limits are edited. Every user action is
 * sent through uiActionsEmitter; the state comes back changed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomTimeLimitsRoute(
    uiState: CustomTimeLimitsUiState,
    uiActionsEmitter: (CustomTimeLimitsUiAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // When there is no dispatcher owner this is null, and the back arrow then does nothing outside
    // search.
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // The query is not part of uiState. It survives recomposition but not a configuration change,
    // and it is reset here only by the back arrow while search is on.
    var searchText by remember { mutableStateOf("") }
    // An item is kept when its name or any of its platforms' names contains the text, ignoring
    // case. For example, "cha" keeps a category named "Social" if one of its platforms is named
    // "Chat". Text that is only spaces counts as blank and shows every item.
    val visibleItems = if (uiState.searchEnabled && searchText.isNotBlank()) {
        uiState.categoryItems.filter { item ->
            item.category.name.contains(searchText, ignoreCase = true) ||
                item.platforms.any { it.category.name.contains(searchText, ignoreCase = true) }
        }
    } else {
        uiState.categoryItems
    }
    // The effect is keyed on the text, so OnSearchEmptyAction is sent once for each query with no
    // results. It is sent again if the empty result goes away and later comes back.
    if (uiState.searchEnabled && searchText.isNotBlank() && visibleItems.isEmpty()) {
        LaunchedEffect(searchText) { uiActionsEmitter(OnSearchEmptyAction.INSTANCE) }
    }
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = {
                    Column {
                        Text(stringResource(R.string.timelimits_custom_limits))
                        uiState.profile?.let { Text(it.name, style = MaterialTheme.typography.bodySmall) }
                    }
                },
                navigationIcon = {
                    IconButton(onClick = {
                        if (uiState.searchEnabled) {
                            // The text is cleared before leaving search so the list is not still
                            // filtered when search is opened again.
                            searchText = ""
                            uiActionsEmitter(OnSearchBackAction.instance)
                        } else {
                            // Outside search, the arrow behaves like the system back press.
                            backDispatcher?.onBackPressed()
                        }
                    }) {
                        Icon(painterResource(R.drawable.ic_24_controls_arrow_back), contentDescription = null)
                    }
                },
                actions = {
                    if (!uiState.searchEnabled) {
                        // The search button is only offered while search is off, and the emitted
                        // action is what turns it on.
                        TextButton(onClick = { uiActionsEmitter(OnSearchEnabled()) }) {
                            Text(stringResource(R.string.timelimits_list_filter_hint))
                        }
                    }
                },
            )
        },
    ) { padding ->
        LazyColumn(modifier = Modifier.padding(padding).fillMaxWidth()) {
            // The search field is the list's first item, so it scrolls together with the rows.
            if (uiState.searchEnabled) {
                item {
                    OutlinedTextField(
                        value = searchText,
                        onValueChange = { text ->
                            if (text.isEmpty() && searchText.isNotEmpty()) {
                                // The action is sent only on the change from some text to none,
                                // for example deleting the last "a". Typing into an empty field
                                // never sends it.
                                uiActionsEmitter(OnSearchClearedAction.INSTANCE)
                            }
                            searchText = text
                        },
                        label = { Text(stringResource(R.string.timelimits_list_filter_hint)) },
                        singleLine = true,
                        modifier = Modifier.fillMaxWidth().padding(16.dp),
                    )
                }
            }
            // A divider follows each visible category. An expanded category's platform rows sit
            // inside the same item, above that divider.
            items(visibleItems) { item ->
                CategoryRow(item, uiState.searchEnabled, uiActionsEmitter)
                HorizontalDivider()
            }
            // The trailing item passes the profile's name to the learn more link, or an empty
            // string when there is no profile.
            item {
                TextButton(
                    onClick = { uiActionsEmitter(SeeMoreLinkClicked(uiState.profile?.name.orEmpty())) },
                    modifier = Modifier.padding(horizontal = 8.dp),
                ) {
                    Text(stringResource(R.string.timelimits_app_and_websites_learn_more_text))
                }
                // The feedback link is drawn only while uiState.feedbackVisibility is true.
                if (uiState.feedbackVisibility) {
                    TextButton(
                        onClick = { uiActionsEmitter(SendFeedbackLinkClicked.INSTANCE) },
                        modifier = Modifier.padding(horizontal = 8.dp),
                    ) {
                        Text(stringResource(R.string.timelimits_sendfeedback))
                    }
                }
            }
        }
    }
    val dialog = uiState.categoryStateDialog
    // isCategoryDialog switches between the category wording and the app wording. Dismissing or
    // cancelling sends CategoryAllowedDialogAction(false) and confirming sends true.
    if (dialog.shouldShowDialog) {
        AlertDialog(
            onDismissRequest = { uiActionsEmitter(CategoryAllowedDialogAction(false)) },
            title = {
                Text(
                    stringResource(
                        if (dialog.isCategoryDialog) R.string.timelimits_custom_allow_category_dialog_title
                        else R.string.timelimits_custom_allow_app_dialog_title,
                    ),
                )
            },
            text = {
                Text(
                    stringResource(
                        if (dialog.isCategoryDialog) R.string.timelimits_custom_allow_category_dialog_description
                        else R.string.timelimits_custom_allow_app_dialog_description,
                    ),
                )
            },
            confirmButton = {
                TextButton(onClick = { uiActionsEmitter(CategoryAllowedDialogAction(true)) }) {
                    Text(stringResource(R.string.timelimits_custom_allow_dialog_positive_button))
                }
            },
            dismissButton = {
                TextButton(onClick = { uiActionsEmitter(CategoryAllowedDialogAction(false)) }) {
                    Text(stringResource(R.string.cancel))
                }
            },
        )
    }
}

/** A category's row (tap edits its limits) and, when expanded, its platforms' rows. */
@Composable
private fun CategoryRow(item: CategoryTimeLimitsState, fromSearch: Boolean, uiActionsEmitter: (CustomTimeLimitsUiAction) -> Unit) {
    // The row tap carries whether search was on, for both the category and each platform row.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { uiActionsEmitter(CategoryClicked(item.category, fromSearch)) }
            .padding(16.dp),
    ) {
        LimitTexts(item.category, item.timeLimits, Modifier.weight(1f))
        // The expand toggle exists only for categories that have platforms.
        if (item.platforms.isNotEmpty()) {
            // The flag is flipped in place before it is reported, so the rows redraw at once
            // without waiting for new state.
            TextButton(onClick = {
                val expanded = !item.expended.value
                item.expended.value = expanded
                uiActionsEmitter(CategoryExpandedChanged(item.category, expanded))
            }) {
                Text(if (item.expended.value) "\u25B2" else "\u25BC")
            }
        }
    }
    // Platform rows are indented 32 dp and are drawn only while expended is true.
    if (item.expended.value) {
        item.platforms.forEach { platform ->
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { uiActionsEmitter(CategoryClicked(platform.category, fromSearch)) }
                    .padding(start = 32.dp, end = 16.dp, top = 8.dp, bottom = 8.dp),
            ) {
                LimitTexts(platform.category, platform.timeLimits, Modifier.weight(1f))
                // See detail is its own target, separate from the row tap that edits the
                // platform's limits.
                TextButton(onClick = { uiActionsEmitter(PlatformSeeDetailClicked(platform.category)) }) {
                    Text(stringResource(R.string.content_filters_category_see_detail))
                }
            }
        }
    }
}

/** The name, then the weekday and weekend limits in minutes as "h:mm". */
@Composable
private fun LimitTexts(category: ParentalControlCategory, limits: Map<IsWeekend, Int>, modifier: Modifier) {
    Column(modifier = modifier) {
        Text(category.name, style = MaterialTheme.typography.bodyLarge)
        // A missing key shows "-". For example, with {Weekday=90} the weekday part is
        // durationText(90) and the weekend part is "-".
        val weekday = limits[IsWeekend.Weekday]
        val weekend = limits[IsWeekend.Weekend]
        Text(
            stringResource(R.string.timelimits_tab_weekdays) + " " + (weekday?.let(::durationText) ?: "-") + "   " +
                stringResource(R.string.timelimits_tab_weekend) + " " + (weekend?.let(::durationText) ?: "-"),
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
