/*
 * Draws the custom time limit editor from one state object and reports the user's choices upward
 * as EditCustomTimeLimitsUiEvent values, without changing that state itself. b lays out the app
 * bar, then either the spinner or the form, plus the overwrite dialog, and passes each part of the
 * week's picker to LimitPicker. LimitPicker keeps only whether its menu is open. A chosen duration
 * leaves as LimitChanged, and the screen shows it only once the caller passes back a state that
 * holds it.
 */
package com.google.firebase.crashlytics.internal.common

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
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
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui.EditCustomTimeLimitsUiEvent
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui.EditCustomTimeLimitsUiState
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.ui.DurationPickerState
import com.dallenia.safepath.family.core.data.model.parentalcontrol.IsWeekend
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui.durationText

/**
 * The edit screen of one category's custom time limits: its name and the profile's, the weekday
 * and weekend limits (each picked from its durations, in minutes), the save button, and the
 * question before a child's own limits are overwritten. Back (arrow or key) reports Close; while
 * loading, or before a state exists, a progress indicator shows.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun b(
    uiState: EditCustomTimeLimitsUiState?,
    loading: Boolean,
    onEvent: (EditCustomTimeLimitsUiEvent) -> Unit,
) {
    // While this screen is composed, the system back press sends Close instead of its default
    // handling, so back does nothing unless the caller acts on Close.
    BackHandler { onEvent(EditCustomTimeLimitsUiEvent.Close) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Column {
                        // orEmpty leaves the title blank rather than showing "null" before a state
                        // arrives.
                        Text(uiState?.name.orEmpty())
                        Text(uiState?.userName.orEmpty(), style = MaterialTheme.typography.bodySmall)
                    }
                },
                navigationIcon = {
                    IconButton(onClick = { onEvent(EditCustomTimeLimitsUiEvent.Close) }) {
                        Icon(painterResource(R.drawable.ic_24_controls_arrow_back), contentDescription = null)
                    }
                },
            )
        },
    ) { padding ->
        if (loading || uiState == null) {
            // Either flag shows the spinner. A state that is present while loading is still true
            // stays hidden, and in the else branch uiState is known to be non-null.
            Box(Modifier.padding(padding).fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        } else {
            // Scaffold's padding comes first so the form clears the top bar, then 16 dp of inner
            // margin.
            Column(
                modifier = Modifier.padding(padding).fillMaxSize().padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // The parent category line appears only when the state names one.
                uiState.parentCategoryName?.let { Text(it, style = MaterialTheme.typography.labelLarge) }
                // Pickers follow the enum's declared order. A part of the week with no entry, or a
                // null limits map, gets no picker; a map holding only the weekday entry shows a
                // single picker.
                IsWeekend.entries.forEach { day ->
                    (uiState.limits?.get(day) as DurationPickerState?)?.let { picker -> LimitPicker(day, picker, onEvent) }
                }
                // Save carries the state object this composition drew, with the durations exactly
                // as shown.
                Button(onClick = { onEvent(EditCustomTimeLimitsUiEvent.Save(uiState)) }, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.timelimits_save))
                }
            }
        }
    }
    // The dialog sits outside the Scaffold content, so it can appear over the spinner too. Its
    // buttons only send events, and it stays up until a new state clears the flag.
    if (uiState?.showChildOverwriteConfirmation == true) {
        // Tapping outside or pressing back counts as declining the overwrite.
        AlertDialog(
            onDismissRequest = { onEvent(EditCustomTimeLimitsUiEvent.OverwriteDeclined) },
            title = { Text(stringResource(R.string.override_time_limits_dialog_title)) },
            text = { Text(stringResource(R.string.override_time_limits_dialog_description)) },
            confirmButton = {
                TextButton(onClick = { onEvent(EditCustomTimeLimitsUiEvent.OverwriteConfirmed) }) {
                    Text(stringResource(R.string.override_time_limits_dialog_turn_off))
                }
            },
            dismissButton = {
                TextButton(onClick = { onEvent(EditCustomTimeLimitsUiEvent.OverwriteDeclined) }) {
                    Text(stringResource(R.string.override_time_limits_dialog_keep_editing))
                }
            },
        )
    }
}

/** One part of the week's limit; a tap lists its durations. */
@Composable
private fun LimitPicker(day: IsWeekend, picker: DurationPickerState, onEvent: (EditCustomTimeLimitsUiEvent) -> Unit) {
    // Each picker remembers its own open flag outside uiState, so the flag resets when the picker
    // leaves composition.
    var expanded by remember { mutableStateOf(false) }
    Column {
        Text(
            stringResource(if (day.isWeekend()) R.string.timelimits_tab_weekend else R.string.timelimits_tab_weekdays),
            style = MaterialTheme.typography.labelLarge,
        )
        // clickable comes before the vertical padding, so the 8 dp band above and below the text
        // is part of the tap area.
        Text(
            durationText(picker.selectedDuration),
            modifier = Modifier.fillMaxWidth().clickable { expanded = true }.padding(vertical = 8.dp),
        )
        // Dismissing the menu only closes it and leaves the limit unchanged.
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            picker.availableDurations.forEach { duration ->
                val minutes = duration as Int
                // A pick closes the menu first, then reports the day and the chosen minutes, the
                // same Int that durationText shows.
                DropdownMenuItem(
                    text = { Text(durationText(minutes)) },
                    onClick = {
                        expanded = false
                        onEvent(EditCustomTimeLimitsUiEvent.LimitChanged(day, minutes))
                    },
                )
            }
        }
    }
}
