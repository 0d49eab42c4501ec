@file:JvmName("MasterSwitchLayouts")

package com.dallenia.safepath.family.designsystem.component.masterswitch.internal

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes
import com.dallenia.safepath.family.designsystem.common.theme.TypeStyle
import com.dallenia.safepath.family.designsystem.component.masterswitch.LabelPosition

/**
 * The master switch: a full-width row with the label and the switch (the label before the switch
 * when textPosition is Start), toggled as a whole; a toggle tells onCheckChange and sets every
 * child state to the new value. contentDescription is the row's spoken label (the title when it
 * is empty). MasterSwitchComponent calls it; MasterSwitchRowLambda is its restart lambda.
 */
@Composable
fun MasterSwitchRow(
    isChecked: Boolean,
    text: String,
    enabled: Boolean,
    contentDescription: String,
    childrenStates: List<MutableState<Boolean>>,
    textPosition: LabelPosition,
    onCheckChange: (Boolean) -> Unit,
) {
    val colors = DSThemes.getColorScheme(currentComposer)
    val typography = DSThemes.getTypography(currentComposer)
    val description = contentDescription.ifEmpty { text }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .composed {
                MasterSwitchModifier(
                    description, colors.background.value, isChecked, enabled, textPosition, text, childrenStates, onCheckChange,
                ).invoke(this, currentComposer, 0)
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val label: @Composable () -> Unit = {
            Text(
                text = text,
                modifier = if (textPosition == LabelPosition.Start) Modifier.weight(1f) else Modifier,
                style = TypeStyle.toTextStyle(typography.body1, if (enabled) colors.onBackground else colors.onBackgroundDisabled),
            )
        }
        if (textPosition == LabelPosition.Start) {
            label()
            Switch(checked = isChecked, onCheckedChange = null, enabled = enabled)
        } else {
            Switch(checked = isChecked, onCheckedChange = null, enabled = enabled)
            label()
        }
    }
}
