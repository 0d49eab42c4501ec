package com.dallenia.safepath.family.core.activity.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import com.dallenia.safepath.family.designsystem.common.utils.models.TextAction
import com.dallenia.safepath.family.designsystem.common.utils.models.UITextResource
import com.dallenia.safepath.family.designsystem.component.richdialog.RichDialogHelper
import com.dallenia.safepath.family.shared.StringResourceIds

/**
 * The add-family banner of the main screen: its primary button sends PrimaryEvent (the drawer
 * opens on the invite entries), its secondary button and a dismiss send OnDismissClicked.
 */
@Composable
fun AddFamilyDialog(onEvent: (MainEvent) -> Unit) {
    // The image and the third action are left to their defaults (bits 2 and 64).
    RichDialogHelper.instance.RichDialog(
        { onEvent(OnDismissClicked.INSTANCE) },
        null,
        stringResource(StringResourceIds.add_family_dialog_title),
        UITextResource(StringResourceIds.add_family_dialog_description),
        TextAction(stringResource(StringResourceIds.add_family_dialog_primary_button)) { onEvent(PrimaryEvent.instance) },
        TextAction(stringResource(StringResourceIds.add_family_dialog_secondary_button)) { onEvent(OnDismissClicked.INSTANCE) },
        null,
        currentComposer,
        0,
        66
    )
}
