/*
 * Renders the dialog from resource IDs and only reports user actions as events, leaving the
 * response to the caller. One event fires from a launched effect and another from the single text
 * action's click. Title and button text are resolved to strings here, while the body is passed on
 * as a resource wrapper.
 */
package com.dallenia.safepath.family.device.admin.blocksettings.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import com.dallenia.safepath.family.designsystem.common.theme.DSTheme
import com.dallenia.safepath.family.designsystem.common.utils.models.TextAction
import com.dallenia.safepath.family.designsystem.common.utils.models.UITextResource
import com.dallenia.safepath.family.designsystem.component.richdialog.RichDialogHelper
import com.dallenia.safepath.family.device.admin.blocksettings.models.BlockSettingViewUiEvent
import com.dallenia.safepath.family.device.admin.blocksettings.models.BlockSettingsViewUiData

@Composable
fun BlockSettingsViewScreen(
    uiData: BlockSettingsViewUiData,
    onEvent: (BlockSettingViewUiEvent) -> Unit
) {
    // Reported once when the screen enters composition
    LaunchedEffect(Unit) {
        // Because the key is Unit, new uiData or onEvent values on recomposition do not launch
        // this again.
        onEvent(BlockSettingViewUiEvent.OnViewOpened)
    }

    DSTheme {
        // The dismiss callback and the second and third actions are left to their defaults
        // (bits 1, 32 and 64).
        RichDialogHelper.instance.RichDialog(
            null,
            uiData.image,
            stringResource(uiData.title),
            UITextResource(uiData.body),
            TextAction(stringResource(uiData.buttonText)) {
                // The click is only reported; closing is left to the handler, which in the
                // activity sends the user home.
                onEvent(BlockSettingViewUiEvent.OnConfirmationButtonClicked)
            },
            null,
            null,
            currentComposer,
            0,
            97
        )
    }
}
