package com.dallenia.safepath.family.designsystem.component.selectioncontrols.internal

import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.state.ToggleableState
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes

/**
 * The selection controls that SelectionControls draws (the restart lambdas CheckedComposableCall,
 * TriStateComposableCall, RadioComposableCall and ClearSemanticsComposableCall name them), on the
 * material3 controls in the design system's colours; contentDescription is what a screen reader
 * says for the control.
 */

/** A two-state checkbox: a tap reports the opposite of checked. */
@Composable
fun SelectionCheckbox(
    checked: Boolean,
    enabled: Boolean = true,
    contentDescription: String = "",
    onCheckedChange: (Boolean) -> Unit,
) {
    SelectionTriStateCheckbox(ToggleableState(checked), enabled, contentDescription, onCheckedChange, null)
}

/**
 * A three-state checkbox; a tap goes through ToggleStateAction, which reports a boolean when
 * onCheckedChanged is given and the next state otherwise.
 */
@Composable
fun SelectionTriStateCheckbox(
    toggleableState: ToggleableState,
    enabled: Boolean = true,
    contentDescription: String = "",
    onCheckedChanged: ((Boolean) -> Unit)? = null,
    onStateChanged: ((ToggleableState) -> Unit)? = null,
) {
    val colors = DSThemes.getColorScheme(currentComposer)
    val onClick = remember(toggleableState, onCheckedChanged, onStateChanged) {
        ToggleStateAction(toggleableState, onCheckedChanged, onStateChanged)
    }
    val description = remember(contentDescription) { ContentDescriptionSemantics(contentDescription) }
    TriStateCheckbox(
        state = toggleableState,
        onClick = onClick,
        modifier = Modifier.semantics(properties = description),
        enabled = enabled,
        colors = CheckboxDefaults.colors(
            checkedColor = Color(colors.primary.value),
            uncheckedColor = Color(colors.outline.value),
            checkmarkColor = Color(colors.onBrand.value),
        ),
    )
}

/** A radio button; selected is drawn filled, a tap calls onClick. */
@Composable
fun SelectionRadioButton(
    selected: Boolean,
    enabled: Boolean = true,
    contentDescription: String = "",
    onClick: () -> Unit,
) {
    val colors = DSThemes.getColorScheme(currentComposer)
    val description = remember(contentDescription) { ContentDescriptionSemanticsAlt(contentDescription) }
    RadioButton(
        selected = selected,
        onClick = onClick,
        modifier = Modifier.semantics(properties = description),
        enabled = enabled,
        colors = RadioButtonDefaults.colors(
            selectedColor = Color(colors.primary.value),
            unselectedColor = Color(colors.outline.value),
        ),
    )
}

/**
 * A switch. With clearSemantics the switch's own semantics are replaced by the content
 * description alone (a row that describes itself), else the description is added to them.
 */
@Composable
fun SelectionSwitch(
    checked: Boolean,
    enabled: Boolean = true,
    contentDescription: String = "",
    clearSemantics: Boolean = false,
    onCheckedChange: (Boolean) -> Unit,
) {
    val colors = DSThemes.getColorScheme(currentComposer)
    val modifier = if (clearSemantics) {
        Modifier.clearAndSetSemantics(remember(contentDescription) { ClearAndSetContentDescription(contentDescription) })
    } else {
        Modifier.semantics(properties = remember(contentDescription) { ContentDescriptionSemanticsMerge(contentDescription) })
    }
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = SwitchDefaults.colors(
            checkedTrackColor = Color(colors.primary.value),
            checkedThumbColor = Color(colors.onBrand.value),
            uncheckedTrackColor = Color(colors.inverse15.value),
            uncheckedBorderColor = Color(colors.outline.value),
            uncheckedThumbColor = Color(colors.outline.value),
        ),
    )
}
