/*
 * Draws the content filters screen from a ContentFiltersUiState and reports every user action as a
 * ContentFilterUiEvent, so the screen never changes the state itself. When the current destination
 * is the help screen, the call is handed entirely to the renderer. Otherwise it builds the main
 * column and, after it, a category dialog whose open or closed state lives only in a local
 * remembered value. Rows and dialog both read contentFiltersUtils.categoryOptions, so a category's
 * label and the choices offered for it come from one list.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory
import com.dallenia.safepath.family.core.util.ContentFiltersUtils
import com.dallenia.safepath.family.designsystem.component.appbar.AppBarContent
import com.dallenia.safepath.family.designsystem.component.appbar.NavigationAppBarItem
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockableState
import com.dallenia.safepath.family.shared.data.model.parentalcontrol.ProfileAgeGroup

/**
 * The content filters screen (ContentFiltersActivity's content; Java reaches it through a.contentFiltersContent):
 * the help destination is drawn by the renderer, every other one by the main screen. The main
 * screen has the profile's name in its app bar (back leaves, saving the changes), the filtering
 * switch, the filter levels (the profile's age group) with the chosen one's description, the
 * privacy and safety categories and the apps and websites categories, each with its state (a tap,
 * while filtering is on, asks for the new one among the block, allow and ignore options), and the
 * help. Every choice goes to onUiStateChanged.
 */
@Composable
fun ContentFiltersContent(
    uiState: ContentFiltersUiState,
    helpScreen: ContentFiltersRenderer,
    showAppBar: Boolean,
    onUiStateChanged: (ContentFilterUiEvent) -> Unit,
    contentFiltersUtils: ContentFiltersUtils,
) {
    // The check comes first and returns, so on the help destination neither the main list nor an
    // open category dialog is drawn.
    if (uiState.currentScreen.value == ContentFiltersDestination.ContentFiltersHelpScreen) {
        helpScreen.render(uiState, onUiStateChanged, uiState.screenData.value, currentComposer, 0)
        return
    }
    // The switch's position is read from uiState.loading, and the same value also enables or
    // disables the taps on every category row below.
    val filteringOn = uiState.loading.value
    // This holds the category whose dialog is open, and null means no dialog. It is kept with
    // remember, so it lasts across recompositions but not across a configuration change.
    val chosen = remember { mutableStateOf<ParentalControlCategory?>(null) }
    Column(modifier = Modifier.fillMaxSize()) {
        if (showAppBar) {
            // 2: no subtitle.
            AppBarContent.INSTANCE.AppBarWithTitle(
                uiState.websiteUrl.value,
                null,
                null,
                NavigationAppBarItem(0, { onUiStateChanged(BackClicked.INSTANCE) }, 3),
                currentComposer,
                0,
                2
            )
        }
        // The order is one leading item (switch, levels, description and the first header), the
        // categories, the second header, the categoryData entries, and the help link.
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            item {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.toggleable(filteringOn) { onUiStateChanged(FilterToggled(it)) }.padding(16.dp),
                ) {
                    Text(stringResource(R.string.content_filters_category_filtering_title), modifier = Modifier.weight(1f))
                    // onCheckedChange is null so that the whole row, through toggleable, is the
                    // only click target. A tap sends FilterToggled with the flipped value, for
                    // example false when filtering is on.
                    Switch(checked = filteringOn, onCheckedChange = null)
                }
                Row(modifier = Modifier.padding(horizontal = 16.dp)) {
                    // Each age group maps to one level label: Kid to high, Teen to medium and
                    // Adult to low. The radio is marked where uiState.errorMessage equals that
                    // group, and if it equals none of them, no level is marked.
                    listOf(
                        ProfileAgeGroup.Kid to R.string.content_filters_level_high,
                        ProfileAgeGroup.Teen to R.string.content_filters_level_medium,
                        ProfileAgeGroup.Adult to R.string.content_filters_level_low,
                    ).forEach { (ageGroup, label) ->
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier.selectable(uiState.errorMessage.value == ageGroup) {
                                // selectable runs its onClick on every tap, so tapping the level
                                // that is already selected still sends AgeGroupSelected.
                                onUiStateChanged(AgeGroupSelected(ageGroup))
                            },
                        ) {
                            RadioButton(selected = uiState.errorMessage.value == ageGroup, onClick = null)
                            Text(stringResource(label))
                        }
                    }
                }
                // The chosen level's description is taken from uiState.websiteSearchText.
                Text(uiState.websiteSearchText.value, modifier = Modifier.padding(16.dp))
                SectionHeader(stringResource(R.string.content_filters_privacy_and_safety_header_text))
            }
            // A tap only records the category in chosen, which opens the dialog; nothing is sent
            // until an option is picked.
            items(uiState.categories) { CategoryRow(it.name, it.state, filteringOn, contentFiltersUtils) { chosen.value = it } }
            item { SectionHeader(stringResource(R.string.content_filters_app_and_websites_header_text)) }
            // categoryData entries wrap their category, so the row and the dialog both use the
            // inner category object.
            items(uiState.categoryData) { CategoryRow(it.category.name, it.category.state, filteringOn, contentFiltersUtils) { chosen.value = it.category } }
            item {
                TextButton(onClick = { onUiStateChanged(ShowHelp.INSTANCE) }, modifier = Modifier.padding(8.dp)) {
                    Text(stringResource(R.string.content_filters_help_title))
                }
            }
        }
    }
    // The dialog is a sibling of the Column and stays up as long as chosen is not null. Dismissing
    // it or pressing cancel only clears chosen and sends nothing.
    chosen.value?.let { category ->
        AlertDialog(
            onDismissRequest = { chosen.value = null },
            title = { Text(category.name) },
            text = {
                Column {
                    // There is one row per option, in the order of categoryOptions.
                    contentFiltersUtils.categoryOptions.forEach { option ->
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier.fillMaxWidth().clickable {
                                // chosen is cleared before the event is sent so the dialog closes
                                // right away. Picking the option that is already current still
                                // sends CategoryStateChanged.
                                chosen.value = null
                                onUiStateChanged(CategoryStateChanged(category, option.profileBlockableState))
                            },
                        ) {
                            // The mark compares against the state of the category object captured
                            // when its row was tapped.
                            RadioButton(selected = category.state == option.profileBlockableState, onClick = null)
                            Text(stringResource(option.description))
                        }
                    }
                }
            },
            confirmButton = {
                TextButton(onClick = { chosen.value = null }) { Text(stringResource(R.string.content_filters_cancel_action)) }
            },
        )
    }
}

@Composable
private fun SectionHeader(text: String) {
    Text(text, style = MaterialTheme.typography.titleSmall, modifier = Modifier.padding(16.dp))
}

/** A category's name and its state's label (block, allow or ignore); a tap asks for a new state while filtering is on. */
@Composable
private fun CategoryRow(
    name: String,
    state: ProfileBlockableState?,
    enabled: Boolean,
    contentFiltersUtils: ContentFiltersUtils,
    onClick: () -> Unit,
) {
    // The label is the description of the first option whose state equals this one, so a null
    // state matches only an option whose state is also null.
    val label = contentFiltersUtils.categoryOptions.firstOrNull { it.profileBlockableState == state }?.description
    Row(
        modifier = Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(16.dp),
    ) {
        // weight(1f) lets the name take the free width, which pushes the label to the row's end.
        Text(name, modifier = Modifier.weight(1f))
        // When no option matches, the row shows only the name.
        if (label != null) {
            Text(stringResource(label))
        }
    }
}
