package com.dallenia.safepath.family.core.activity.permission.accessibility

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.geofence.BaseScreen
import com.dallenia.safepath.family.designsystem.common.utils.models.StringText
import com.dallenia.safepath.family.designsystem.common.utils.models.UITextResource
import com.dallenia.safepath.family.designsystem.component.button.group.ButtonGroupComposables
import com.dallenia.safepath.family.designsystem.component.content.ContentLayout
import com.dallenia.safepath.family.designsystem.component.content.ContentSize
import com.dallenia.safepath.family.designsystem.component.dialog.Dialogs
import com.dallenia.safepath.family.designsystem.component.listitem.BadgeType

/**
 * A fresh list is built on each call, four bullets in a fixed order.
 */
private fun getBadgeMediumTexts(): List<UITextResource> {
    return listOf(
        UITextResource(R.string.accessibility_setup_info_one),
        UITextResource(R.string.accessibility_setup_info_two),
        UITextResource(R.string.accessibility_setup_info_three),
        UITextResource(R.string.accessibility_setup_info_four),
    )
}

/**
 * Accessibility setup screen with buttons to open the settings or skip.
 */
@Composable
internal fun AccessibilitySetupContent(
    uiState: AccessibilitySetupUiState,
    onEvent: (AccessibilityComponentBase) -> Unit,
) {
    // The button group sits outside the scrolling Column, so it stays put while the text scrolls.
    BaseScreen {
        val scrollState = rememberScrollState()
        Column(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxSize()
                .verticalScroll(scrollState)
                .weight(1f)
        ) {
            // headerBody comes from the UI state as plain text, while the title is a string
            // resource.
            // The header's compiled form: title and body given, the body in the large size; the
            // alignment, icon, title size, subtitle, colours, header and footer slots keep their
            // defaults (1723).
            ContentLayout.INSTANCE.renderContentWithHeader(
                null,
                null,
                UITextResource(R.string.accessibility_setup_title),
                null,
                null,
                null,
                StringText(uiState.headerBody),
                null,
                ContentSize.LARGE,
                null,
                null,
                currentComposer,
                0,
                0,
                1723,
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The bullets use BadgeType.Medium, matching the getBadgeMediumTexts name.
            BulletList(
                texts = getBadgeMediumTexts(),
                type = BadgeType.Medium,
            )
        }
        // The button group is given the scroll state of the content above
        // The two buttons' compiled form, their styles and enabled states left to the defaults
        // (4, 8, 64, 128).
        ButtonGroupComposables.INSTANCE.DualButtons(
            scrollState,
            stringResource(id = R.string.accessibility_setup_open_settings),
            false,
            true,
            remember(onEvent) { OpenSettingsAction(onEvent) },
            stringResource(com.dallenia.safepath.family.core.R.string.skip),
            false,
            true,
            remember(onEvent) { SkipAction(onEvent) },
            currentComposer,
            0,
            4 or 8 or 64 or 128,
        )
        // The popup's actions are remembered against onEvent, so they are rebuilt only when the
        // handler changes.
        if (uiState.showingConfirmPopup.value as Boolean) {
            ConfirmDialogComposable(
                remember(onEvent) { AccessibilityEventAction(onEvent) },
                remember(onEvent) { AccessibilityBackAction(onEvent) },
            )
        }
        // Both popups read their own state flag, so nothing here stops them showing at the same
        // time.
        if (uiState.showingSkipPopup.value as Boolean) {
            // The alert's compiled form: not cancelable, neither button cancels, default window
            // properties and no dismiss handler (8, 64, 256, 512).
            Dialogs.INSTANCE.AlertDialog(
                stringResource(com.dallenia.safepath.family.core.R.string.dialog_title_are_you_sure),
                UITextResource(R.string.accessibility_setup_skip_dialog_description),
                stringResource(com.dallenia.safepath.family.core.R.string.yes),
                false,
                remember(onEvent) { ConfirmSkipDialogAction(onEvent) },
                stringResource(com.dallenia.safepath.family.core.R.string.no),
                false,
                remember(onEvent) { DismissSkipDialogAction(onEvent) },
                null,
                null,
                currentComposer,
                0,
                0,
                8 or 64 or 256 or 512,
            )
        }
    }
}
