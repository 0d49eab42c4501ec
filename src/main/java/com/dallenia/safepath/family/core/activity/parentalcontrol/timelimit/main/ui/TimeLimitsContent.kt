/*
 * Renders the time limit editor straight from TimeLimitsUiState and keeps no state of its own
 * except each picker's open menu flag. The column holds the switch and, only while limits are on,
 * one picker per day type plus two buttons. The three dialogs are placed after the column, each
 * shown by its own flag. Durations are minutes throughout and are shown through durationText as
 * hours and two-digit minutes, so 90 reads "1:30" and 5 reads "0:05".
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.data.model.parentalcontrol.IsWeekend

/**
 * The body of the time limits screen under its toolbar: the time limits switch, the daily limit of
 * weekdays and of weekend days (each picked from the state's durations, in minutes), the weekend
 * days and custom limits entries, and the save, override and reward-only dialogs. Every change is
 * reported to onUiStateChanged; the state comes back changed. Java reaches it through
 * com.google.firebase.b.timeLimitsContent (compiled form).
 */
@Composable
fun TimeLimitsContent(
    padding: PaddingValues,
    uiState: TimeLimitsUiState,
    onUiStateChanged: (TimeLimitsUiEvents) -> Unit,
) {
    // The column fills what the scaffold padding leaves and scrolls as a whole. Its scroll
    // position is remembered here, so it lasts as long as this composable stays composed.
    Column(
        modifier = Modifier
            .padding(padding)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
            // weight(1f) gives the label all width left after the switch, which keeps the switch
            // at the row's end.
            Text(stringResource(R.string.timelimits_title), style = MaterialTheme.typography.titleMedium, modifier = Modifier.weight(1f))
            // The switch shows uiState.isTimeLimitsEnabled and does not flip on its own. The event
            // carries false as its first argument and the new position as its second, and the
            // switch only moves once the state comes back changed.
            Switch(
                checked = uiState.isTimeLimitsEnabled,
                onCheckedChange = { onUiStateChanged(ToggleStateChange(false, it)) },
            )
        }
        // With limits off, the pickers and both buttons leave composition. Their open menu flags
        // are lost with them.
        if (uiState.isTimeLimitsEnabled) {
            // Pickers follow IsWeekend.entries declaration order. A day type missing from
            // pickerStates is skipped silently, so the map decides which pickers appear.
            IsWeekend.entries.forEach { day ->
                uiState.pickerStates[day]?.let { picker -> DayLimitPicker(day, picker, onUiStateChanged) }
            }
            // The weekend days entry sends a new ResetAction each tap and carries no data.
            OutlinedButton(onClick = { onUiStateChanged(ResetAction()) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.timelimits_weekend_days))
            }
            // Custom limits sends the shared CustomTimeLimitsSelection.INSTANCE object.
            OutlinedButton(onClick = { onUiStateChanged(CustomTimeLimitsSelection.INSTANCE) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.timelimits_custom_limits))
            }
        }
    }
    // The dialog flags are independent, so if the state sets more than one, several dialogs can be
    // composed at once.
    if (uiState.shouldShowSaveDialog) {
        // Tapping outside or pressing back sends EnableAction.INSTANCE. That event differs from
        // both buttons: save sends BoolAction(true) and discard sends BoolAction(false).
        AlertDialog(
            onDismissRequest = { onUiStateChanged(EnableAction.INSTANCE) },
            title = { Text(stringResource(R.string.save_changes_title)) },
            text = { Text(stringResource(R.string.save_changes_back_message)) },
            confirmButton = { TextButton(onClick = { onUiStateChanged(BoolAction(true)) }) { Text(stringResource(R.string.timelimits_save)) } },
            dismissButton = { TextButton(onClick = { onUiStateChanged(BoolAction(false)) }) { Text(stringResource(R.string.discard)) } },
        )
    }
    if (uiState.shouldShowOverrideDialog) {
        // Only "turn off" sends OverrideDialogAction(true). Both "keep editing" and dismissing
        // outside send false, so the caller cannot tell them apart.
        AlertDialog(
            onDismissRequest = { onUiStateChanged(OverrideDialogAction(false)) },
            title = { Text(stringResource(R.string.override_time_limits_dialog_title)) },
            text = { Text(stringResource(R.string.override_time_limits_dialog_description)) },
            confirmButton = {
                TextButton(onClick = { onUiStateChanged(OverrideDialogAction(true)) }) {
                    Text(stringResource(R.string.override_time_limits_dialog_turn_off))
                }
            },
            dismissButton = {
                TextButton(onClick = { onUiStateChanged(OverrideDialogAction(false)) }) {
                    Text(stringResource(R.string.override_time_limits_dialog_keep_editing))
                }
            },
        )
    }
    if (uiState.shouldShowByRewardDialog) {
        // Like the override dialog, only OK sends true. Cancel and outside dismissal both send
        // ByRewardDialogAction(false).
        AlertDialog(
            onDismissRequest = { onUiStateChanged(ByRewardDialogAction(false)) },
            title = { Text(stringResource(R.string.by_reward_only_dialog_title)) },
            text = { Text(stringResource(R.string.by_reward_only_dialog_message)) },
            confirmButton = { TextButton(onClick = { onUiStateChanged(ByRewardDialogAction(true)) }) { Text(stringResource(R.string.ok)) } },
            dismissButton = { TextButton(onClick = { onUiStateChanged(ByRewardDialogAction(false)) }) { Text(stringResource(R.string.cancel)) } },
        )
    }
}

/** One day type's limit: its label and the chosen duration; a tap opens the list of durations. */
@Composable
private fun DayLimitPicker(day: IsWeekend, picker: TimeLimitUiState, onUiStateChanged: (TimeLimitsUiEvents) -> Unit) {
    // The open flag lives in this picker's composition, not in uiState. It starts closed and is
    // dropped whenever the picker leaves composition.
    var expanded by remember { mutableStateOf(false) }
    Column {
        // The header depends only on day.isWeekend(), choosing between the weekend and weekdays
        // tab strings.
        Text(
            stringResource(if (day.isWeekend()) R.string.timelimits_tab_weekend else R.string.timelimits_tab_weekdays),
            style = MaterialTheme.typography.labelLarge,
        )
        // The day label and the duration are joined by two spaces. For example, a selectedDuration
        // of 120 gives the label followed by "2:00".
        Text(
            picker.dayLabel + "  " + durationText(picker.selectedDuration),
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // The list selection event goes out before the menu opens and is sent on every
                    // tap, even when the menu is already open.
                    onUiStateChanged(TimeLimitListSelection(day.isWeekend()))
                    expanded = true
                }
                .padding(vertical = 8.dp),
        )
        // Tapping outside closes the menu without sending any event, so the selection stays
        // unchanged.
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // Items follow the order of availableDurations. Picking one closes the menu first,
            // then reports that item's minutes for this day type.
            picker.availableDurations.forEach { minutes ->
                DropdownMenuItem(
                    text = { Text(durationText(minutes)) },
                    onClick = {
                        expanded = false
                        onUiStateChanged(NumberPickerStateChange(day.isWeekend(), minutes))
                    },
                )
            }
        }
    }
}

/** Minutes as "h:mm". */
internal fun durationText(minutes: Int): String = "%d:%02d".format(minutes / 60, minutes % 60)
