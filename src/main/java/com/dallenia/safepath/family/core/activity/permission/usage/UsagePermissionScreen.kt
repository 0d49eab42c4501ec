package com.dallenia.safepath.family.core.activity.permission.usage

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.activity.permission.accessibility.BulletList
import com.dallenia.safepath.family.core.geofence.BaseScreen
import com.dallenia.safepath.family.designsystem.common.utils.models.StringText
import com.dallenia.safepath.family.designsystem.common.utils.models.UITextResource
import com.dallenia.safepath.family.designsystem.component.button.group.ButtonGroupComposables
import com.dallenia.safepath.family.designsystem.component.content.ContentLayout
import com.dallenia.safepath.family.designsystem.component.dialog.Dialogs
import com.dallenia.safepath.family.designsystem.component.listitem.BadgeType

/**
 * The usage access screen: its title and description, the three numbered steps (the first names
 * the settings button), the settings and skip buttons under the scrolling text, and the "are you
 * sure" dialog that skip opens. Each answer reaches the activity as a UsageAccessEvent.
 */
@Composable
fun UsagePermissionScreen(onClickAction: (UsageAccessEvent) -> Unit) {
    val dialogState = remember { mutableStateOf(false) }
    val buttonText = stringResource(R.string.usage_permission_positive_button)
    BaseScreen {
        val scrollState = rememberScrollState()
        Column(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .fillMaxSize()
                .verticalScroll(scrollState)
                .weight(1f)
        ) {
            // The header's compiled form with only its title and body given (1979).
            ContentLayout.INSTANCE.renderContentWithHeader(
                null,
                null,
                UITextResource(R.string.usage_permission_title),
                null,
                null,
                null,
                UITextResource(R.string.usage_permission_description),
                null,
                null,
                null,
                null,
                currentComposer,
                0,
                0,
                1979,
            )
            Spacer(modifier = Modifier.height(16.dp))
            BulletList(
                texts = listOf(
                    StringText(stringResource(R.string.usage_permission_first_step, buttonText)),
                    StringText(stringResource(R.string.usage_permission_second_step)),
                    StringText(stringResource(R.string.usage_permission_third_step)),
                ),
                type = BadgeType.Medium,
            )
        }
        // The two buttons' compiled form, their styles and enabled states left to the defaults
        // (204).
        ButtonGroupComposables.INSTANCE.DualButtons(
            scrollState,
            buttonText,
            false,
            true,
            remember(onClickAction) { { onUsageAccessClick(onClickAction) } },
            stringResource(R.string.usage_permission_negative_button),
            false,
            true,
            remember(onClickAction) { { onSkipClick(dialogState, onClickAction) } },
            currentComposer,
            0,
            204,
        )
        // While open, "No" goes back to enabling and "Yes" declines, as the question is whether
        // to skip.
        if (dialogState.value) {
            Dialogs.INSTANCE.AlertDialog(
                stringResource(R.string.dialog_title_are_you_sure),
                UITextResource(R.string.usage_permission_dialog_description),
                stringResource(R.string.no),
                false,
                remember(onClickAction) { { onDialogEnableClick(dialogState, onClickAction) } },
                stringResource(R.string.yes),
                false,
                remember(onClickAction) { { onDialogDeclineClick(dialogState, onClickAction) } },
                null,
                null,
                currentComposer,
                0,
                0,
                840,
            )
        }
    }
}
