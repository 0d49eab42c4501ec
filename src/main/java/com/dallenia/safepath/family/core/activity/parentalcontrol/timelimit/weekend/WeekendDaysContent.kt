/*
 * Draws the weekend day picker without holding any selection itself: each check box is derived on
 * every composition from uiState.selectedDays. A tap sends the complete new day list, and the box
 * only changes once the state comes back. The error dialog sits outside the scaffold and is driven
 * only by errorDialogType.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.weekend

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.DaysSelection
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

/**
 * The weekend day picker: one row per day (Monday first, as the state's flags are indexed) with a
 * check box; a change hands the checked days to onDaysChanged. The state's error dialog type shows
 * its dialog (no day, or all seven days checked); closing it reports the type to onDaysError.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WeekendDaysContent(
    uiState: WeekendPickerUiState,
    onBack: () -> Unit,
    onDaysError: (DaysSelection) -> Unit,
    onDaysChanged: (List<DayOfWeek>) -> Unit,
) {
    // selectedDays is read as Booleans indexed by DayOfWeek ordinal, MONDAY = 0 through SUNDAY =
    // 6.
    @Suppress("UNCHECKED_CAST")
    val flags = uiState.selectedDays as List<Boolean>
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.timelimits_weekend_title)) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(painterResource(R.drawable.ic_24_controls_arrow_back), contentDescription = null)
                    }
                },
            )
        },
    ) { padding ->
        Column(modifier = Modifier.padding(padding).fillMaxSize()) {
            Text(
                stringResource(R.string.timelimits_weekend_description),
                modifier = Modifier.padding(16.dp),
                style = MaterialTheme.typography.bodyMedium,
            )
            // DayOfWeek.entries runs Monday to Sunday. An index past the end of the flags reads as
            // unchecked through getOrElse, so a short list leaves the later days unchecked.
            DayOfWeek.entries.forEach { day ->
                val checked = flags.getOrElse(day.ordinal) { false }
                // toggle builds the whole new selection, not a change: it flips only this day and
                // copies the rest in Monday-first order. For example, with Saturday and Sunday
                // checked, tapping Friday sends [FRIDAY, SATURDAY, SUNDAY], and tapping Sunday
                // sends [SATURDAY].
                val toggle = {
                    val days = DayOfWeek.entries.filter { other ->
                        if (other == day) !checked else flags.getOrElse(other.ordinal) { false }
                    }
                    onDaysChanged(days)
                }
                // The whole row is clickable and the check box calls the same toggle, so both
                // report the same list.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = toggle)
                        .padding(horizontal = 16.dp, vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Day names use the device's default locale in full form, such as "Monday" in
                    // English.
                    Text(
                        day.getDisplayName(TextStyle.FULL, Locale.getDefault()),
                        modifier = Modifier.weight(1f),
                    )
                    // The check box's new value is ignored. toggle works from the captured checked
                    // value, so both paths agree.
                    Checkbox(checked = checked, onCheckedChange = { toggle() })
                }
            }
        }
    }
    // Copying the type into a local val lets it stay smart-cast to non-null inside the dialog's
    // lambdas.
    val errorType = uiState.errorDialogType
    // Null means no dialog. Any non-null DaysSelection shows one.
    if (errorType != null) {
        // Dismissing and OK both pass the same errorType back to onDaysError. There is no second
        // button.
        AlertDialog(
            onDismissRequest = { onDaysError(errorType) },
            title = {
                Text(
                    stringResource(
                        if (errorType == DaysSelection.ALL_DAYS_SELECTED) R.string.timelimits_weekend_title
                        else R.string.screen_time_activity_no_days_dialog_title
                    )
                )
            },
            text = {
                Text(
                    stringResource(
                        if (errorType == DaysSelection.ALL_DAYS_SELECTED) {
                            // Only ALL_DAYS_SELECTED gets the all-days texts. Every other
                            // DaysSelection value falls to the no-days title and description.
                            R.string.timelimits_weekend_all_days_selected
                        } else {
                            R.string.screen_time_activity_no_days_dialog_description
                        }
                    )
                )
            },
            confirmButton = {
                TextButton(onClick = { onDaysError(errorType) }) { Text(stringResource(R.string.ok)) }
            },
        )
    }
}
