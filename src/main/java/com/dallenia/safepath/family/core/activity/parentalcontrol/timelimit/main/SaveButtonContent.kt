/*
 * Draws the bottom save or continue button of the time-limits screen, reading the activity's flow
 * flag and the view model's UI state on each composition. When it is shown, one full-width accent
 * button hands the click back to the activity.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.designsystem.component.button.ButtonComponent
import com.dallenia.safepath.family.designsystem.component.button.ButtonStyle

internal class SaveButtonContent(private val activity: TimeLimitsActivity) {

    @Composable
    operator fun invoke() {
        // In onboarding the button always shows, as Continue; elsewhere it appears only for
        // unsaved changes (a picker changed) while limits are on.
        val uiState = activity.viewModel.uiState
        // For example, outside onboarding with pickerValueChanged true but isTimeLimitsEnabled
        // false, nothing is drawn; with both true, the Save button appears.
        if (activity.isOnboardFlow || (uiState.pickerValueChanged && uiState.isTimeLimitsEnabled)) {
            Row(
                Modifier
                    .fillMaxWidth(1f)
                    .padding(horizontal = 8.dp, vertical = 16.dp)
            ) {
                // The label changes with the flow, Continue in onboarding and Save otherwise, but
                // the click goes to handleOverallChangesSaving in both cases.
                ButtonComponent.instance.StyledButton(
                    activity.getString(if (activity.isOnboardFlow) StringResourceIds.timelimits_continue else StringResourceIds.timelimits_save),
                    ButtonStyle.ACCENT,
                    true,
                    false,
                    false,
                    {
                        activity.handleOverallChangesSaving()
                    },
                    currentComposer,
                    0,
                    0
                )
            }
        }
    }
}
