@file:JvmName("WeekDayLayouts")

package com.dallenia.safepath.family.designsystem.component.listitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes
import com.dallenia.safepath.family.designsystem.common.theme.TypeStyle
import com.dallenia.safepath.family.designsystem.component.selectioncontrols.SelectionControls

/**
 * The week day row: the days evenly spread over the full width, in the display order of
 * labelAndDayPairs; the day at display position i holds state index (i + diff + 7) % 7, the
 * Monday-based index (WeekDayPicker.WeekDayRow).
 */
@Composable
fun DaysRow(
    picker: WeekDayPicker,
    labelAndDayPairs: List<Pair<String, String>>,
    state: SnapshotStateList<Boolean>,
    diff: Int,
    onClick: Function1<List<java.time.DayOfWeek>, Unit>?,
) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.Top) {
        labelAndDayPairs.forEachIndexed { index, pair ->
            picker.DayItem(pair, state, (index + diff + 7) % 7, onClick, currentComposer, 0)
        }
    }
}

/**
 * One day: its short label (the full day name is its spoken label) over its checkbox, centred
 * (WeekDayPicker.DayItem).
 */
@Composable
fun DayColumn(
    labelAndDay: Pair<String, String>,
    semantics: Function1<SemanticsPropertyReceiver, Unit>,
    state: SnapshotStateList<Boolean>,
    currentIndex: Int,
    onCheckedChange: Function1<Boolean, Unit>,
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = labelAndDay.first,
            modifier = Modifier.semantics(mergeDescendants = false, properties = semantics),
            style = TypeStyle.toTextStyle(
                DSThemes.getTypography(currentComposer).body1,
                DSThemes.getColorScheme(currentComposer).onBackground,
            ),
        )
        // The checkbox reads and writes state[currentIndex], the Monday-based index.
        SelectionControls.instance.StateListCheckbox(state, currentIndex, false, null, onCheckedChange, currentComposer, 0, 12)
    }
}
