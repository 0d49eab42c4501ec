/*
 * Draws the screen time settings from a ScreenTimeState and a ControlConfigurationSettings and
 * turns each press into a ScreenTimeEvent for onEvent. The screen holds no data of its own except
 * which dialog is open. ScreenTimeScreen lays out the switch, two LimitRow calls and the weekend
 * days block, and keeps three remembered dialog flags that the back handler, the switch and the
 * save button set. LimitRow clamps each step to the plan's range, limitText turns minutes into an
 * hours and minutes string, and weekendDaysText lists the weekend days in week order. While
 * state.isLoading is true, the switch, limit buttons, weekend block and save are disabled and back
 * does nothing.
 */
package com.dallenia.safepath.family.core.activity.screentime

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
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
import com.dallenia.safepath.family.core.activity.screentime.composables.DiscardOrSaveChoice
import com.dallenia.safepath.family.core.activity.screentime.data.ControlConfigurationSettings
import com.dallenia.safepath.family.core.activity.screentime.data.NegativeButtonClicked
import com.dallenia.safepath.family.core.activity.screentime.data.PositiveButtonClicked
import com.dallenia.safepath.family.core.activity.screentime.data.ScreenTimeDismissed
import com.dallenia.safepath.family.core.activity.screentime.data.ScreenTimeEvent
import com.dallenia.safepath.family.core.activity.screentime.data.ScreenTimeLoaded
import com.dallenia.safepath.family.core.activity.screentime.data.ScreenTimeResumed
import com.dallenia.safepath.family.core.activity.screentime.data.ScreenTimeState
import com.dallenia.safepath.family.core.activity.screentime.data.ScreenTimeStateChanged
import com.dallenia.safepath.family.core.activity.screentime.data.ScreenTimeWeekLimitChanged
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

/** Minutes added or taken by one press of a limit's +/- buttons. */
private const val LIMIT_STEP_MINUTES = 15L

/**
 * The screen time page: the switch (when the plan lets it be turned off), the weekday and weekend
 * daily limits inside the allowed range, the weekend days, help and save. Turning the switch off
 * asks first; leaving with unsaved changes asks to discard or save. Every choice goes to onEvent.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScreenTimeScreen(
    state: ScreenTimeState,
    configurationSettings: ControlConfigurationSettings,
    onEvent: (ScreenTimeEvent) -> Unit,
) {
    // Whether the discard-or-save dialog is open. Back with unsaved changes sets it, and so does
    // save. Each of the dialog's buttons clears it, and so does dismissing it.
    var showDialog by remember { mutableStateOf(false) }
    // Records which path opened that dialog. It only picks the dismiss button's label: DISCARD
    // shows discard and SAVE shows cancel. The events sent are the same either way.
    var dialogType by remember { mutableStateOf(DiscardOrSaveChoice.DISCARD) }
    // Whether the turn-off confirmation is open. Only turning the switch off sets it.
    var showDisableDialog by remember { mutableStateOf(false) }

    // Back is ignored while a save runs; with unsaved changes it asks to discard first.
    val onBack: () -> Unit = {
        if (!state.isLoading) {
            if (state.hasChanges) {
                dialogType = DiscardOrSaveChoice.DISCARD
                showDialog = true
            } else {
                // With nothing to lose, the dismissal goes straight to onEvent and no dialog is
                // shown.
                onEvent(ScreenTimeDismissed.INSTANCE)
            }
        }
    }
    // The system back and the app bar's arrow share onBack, so both go through the same loading
    // and unsaved-changes checks.
    BackHandler(onBack = onBack)

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.screen_time_activity_appbar_title)) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(painterResource(R.drawable.ic_24_controls_arrow_back), contentDescription = null)
                    }
                },
                actions = {
                    TextButton(onClick = { onEvent(ScreenTimeResumed.INSTANCE) }) {
                        // Help sends ScreenTimeResumed.INSTANCE and, unlike the other controls,
                        // stays enabled while loading.
                        Text(stringResource(R.string.screen_time_about_help))
                    }
                },
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The switch row appears only when the plan allows turning screen time off. Otherwise
            // the limits show with no switch, and isEnabled can't be changed from this screen.
            if (configurationSettings.isDisableAllowed) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        stringResource(R.string.screen_time_activity_switch_title),
                        modifier = Modifier.weight(1f),
                        style = MaterialTheme.typography.titleMedium,
                    )
                    // checked always mirrors state.isEnabled. Turning on sends
                    // ScreenTimeStateChanged(true) at once, while turning off only opens the
                    // confirmation, so the switch stays on until the state says otherwise.
                    Switch(
                        checked = state.isEnabled,
                        enabled = !state.isLoading,
                        onCheckedChange = { checked ->
                            if (checked) onEvent(ScreenTimeStateChanged(true)) else showDisableDialog = true
                        },
                    )
                }
            }
            // The limits, the weekend days and save show only while screen time is on.
            if (state.isEnabled) {
                // Each row sends both limits in one ScreenTimeWeekLimitChanged and takes the one
                // it doesn't own from the current state. For example, a weekday change to 75 with
                // weekendLimit 120 sends (75, 120).
                LimitRow(
                    title = stringResource(R.string.timelimits_tab_weekdays),
                    minutes = state.weekLimit,
                    range = configurationSettings.pickerRange,
                    enabled = !state.isLoading,
                ) { onEvent(ScreenTimeWeekLimitChanged(it, state.weekendLimit)) }
                LimitRow(
                    title = stringResource(R.string.timelimits_tab_weekend),
                    minutes = state.weekendLimit,
                    range = configurationSettings.pickerRange,
                    enabled = !state.isLoading,
                ) { onEvent(ScreenTimeWeekLimitChanged(state.weekLimit, it)) }
                // The whole weekend block is one click target that sends
                // ScreenTimeLoaded.INSTANCE, and it is disabled during loading.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(enabled = !state.isLoading) { onEvent(ScreenTimeLoaded.INSTANCE) },
                ) {
                    Text(stringResource(R.string.screen_time_activity_select_weekend), style = MaterialTheme.typography.titleMedium)
                    // Lists the chosen days in week order. An empty set shows an empty line.
                    Text(weekendDaysText(state.weekendDays))
                }
                // Save asks first; its confirmation goes on to the save.
                Button(
                    onClick = {
                        dialogType = DiscardOrSaveChoice.SAVE
                        showDialog = true
                    },
                    enabled = state.hasChanges && !state.isLoading,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(stringResource(R.string.timelimits_save))
                }
            }
        }
    }

    // In the turn-off confirmation, yes sends PositiveButtonClicked(false), and both no and
    // tapping outside send NegativeButtonClicked(false). The false argument is what differs from
    // the save dialog's events, which pass true.
    if (showDisableDialog) {
        AlertDialog(
            onDismissRequest = {
                showDisableDialog = false
                onEvent(NegativeButtonClicked(false))
            },
            title = { Text(stringResource(R.string.screen_time_activity_switch_title)) },
            text = { Text(stringResource(R.string.screen_time_disable_dialog_message)) },
            confirmButton = {
                TextButton(onClick = {
                    showDisableDialog = false
                    onEvent(PositiveButtonClicked(false))
                }) { Text(stringResource(R.string.yes)) }
            },
            dismissButton = {
                TextButton(onClick = {
                    showDisableDialog = false
                    onEvent(NegativeButtonClicked(false))
                }) { Text(stringResource(R.string.no)) }
            },
        )
    }

    // Tapping outside only hides this dialog and sends nothing, so the changes stay unsaved and
    // the screen stays open.
    if (showDialog) {
        // Both choices come from the save path: save goes on to the save, discard (or cancel) closes.
        AlertDialog(
            onDismissRequest = { showDialog = false },
            title = { Text(stringResource(R.string.save_changes_title)) },
            text = { Text(stringResource(R.string.save_changes_back_message)) },
            confirmButton = {
                TextButton(onClick = {
                    showDialog = false
                    onEvent(PositiveButtonClicked(true))
                }) { Text(stringResource(R.string.save)) }
            },
            dismissButton = {
                TextButton(onClick = {
                    showDialog = false
                    onEvent(NegativeButtonClicked(true))
                }) {
                    // Only the label depends on dialogType. Both labels send
                    // NegativeButtonClicked(true).
                    Text(stringResource(if (dialogType == DiscardOrSaveChoice.DISCARD) R.string.discard else R.string.cancel))
                }
            },
        )
    }
}

/** One daily limit with -/+ buttons that keep it inside range. */
@Composable
private fun LimitRow(
    title: String,
    minutes: Long,
    range: LongRange,
    enabled: Boolean,
    onChange: (Long) -> Unit,
) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f)) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            Text(limitText(minutes))
        }
        // Minus is disabled once minutes reach range.first. Each press subtracts
        // LIMIT_STEP_MINUTES and coerceIn clamps the result, so with range 30..240 a value of 40
        // goes to 30, not 25. coerceIn throws if range.first is above range.last.
        OutlinedButton(
            onClick = { onChange((minutes - LIMIT_STEP_MINUTES).coerceIn(range.first, range.last)) },
            enabled = enabled && minutes > range.first,
        ) { Text("-") }
        // Plus mirrors minus at range.last: with range 30..240, 235 plus 15 is clamped to 240.
        OutlinedButton(
            onClick = { onChange((minutes + LIMIT_STEP_MINUTES).coerceIn(range.first, range.last)) },
            enabled = enabled && minutes < range.last,
            modifier = Modifier.padding(start = 8.dp),
        ) { Text("+") }
    }
}

/**
 * Splits the minutes into whole hours and the rest, then picks one of three strings. For example,
 * 45 gives minutes(45), 120 gives hours(2) and 90 gives hours_minutes(1, 30). Zero falls in the
 * first case and shows 0 minutes. It must be called during composition because it reads string
 * resources.
 */
@Composable
private fun limitText(minutes: Long): String {
    val hours = (minutes / 60).toInt()
    val rest = (minutes % 60).toInt()
    return when {
        hours == 0 -> stringResource(R.string.time_limit_minutes, rest)
        rest == 0 -> stringResource(R.string.time_limit_hours, hours)
        else -> stringResource(R.string.time_limit_hours_minutes, hours, rest)
    }
}

/**
 * Keeps only the DayOfWeek entries of the untyped set, sorts them in enum order (Monday first) and
 * joins their short names in the device's default locale. For example, {SUNDAY, SATURDAY} becomes
 * "Sat, Sun" in English.
 */
private fun weekendDaysText(days: Set<*>): String =
    days.filterIsInstance<DayOfWeek>().sorted()
        .joinToString(", ") { it.getDisplayName(TextStyle.SHORT, Locale.getDefault()) }
