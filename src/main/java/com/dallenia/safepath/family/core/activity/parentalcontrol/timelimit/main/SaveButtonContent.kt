package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.designsystem.component.button.ButtonComponent
import com.dallenia.safepath.family.designsystem.component.button.ButtonStyle

internal class SaveButtonContent(private val activity: TimeLimitsActivity) :
    (Composer, Int) -> Unit {

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Mask 11 checks this lambda's change bits; 2 with a skipping composer means nothing
        // changed, so drawing is skipped.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // In onboarding the button always shows, as Continue; elsewhere it appears only for
            // unsaved changes that can be saved.
            if (activity.isOnboardFlow
                || (activity.viewModel.uiState.hasChanges && activity.viewModel
                    .uiState.isSaveEnabled)
            ) {
                Row(
                    Modifier
                        .fillMaxWidth(1f)
                        .padding(horizontal = 8.dp, vertical = 16.dp)
                ) {
                    ButtonComponent.Button(
                        activity.getString(if (activity.isOnboardFlow) StringResourceIds.timelimits_continue else StringResourceIds.timelimits_save),
                        ButtonStyle.ACCENT,
                        false,
                        true,
                        false,
                        {
                            // Both Continue and Save go through the same saving path.
                            activity.handleOverallChangesSaving()
                        },
                        composer,
                        3120,
                        20
                    )
                }
            }
        }
    }
}
