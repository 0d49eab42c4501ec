package com.dallenia.safepath.family.core.activity.permission.accessibility

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dallenia.safepath.family.core.R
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
            ContentLayout.renderContentWithHeader(
                headerTitle = UITextResource(R.string.accessibility_setup_title),
                headerBody = StringText(uiState.headerBody),
                contentSize = ContentSize.LARGE,
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The bullets use BadgeType.Medium, matching the getBadgeMediumTexts name.
            BulletList(
                texts = getBadgeMediumTexts(),
                type = BadgeType.Medium,
            )
        }
        // The button group is given the scroll state of the content above
        ButtonGroupComposables.DualButtons(
            scrollState,
            primaryButtonText = stringResource(id = R.string.accessibility_setup_open_settings),
            primaryOnClick = remember(onEvent) { OpenSettingsAction(onEvent) },
            secondaryButtonText = stringResource(com.dallenia.safepath.family.core.R.string.skip),
            secondaryOnClick = remember(onEvent) { SkipAction(onEvent) },
        )
        // The popup's actions are remembered against onEvent, so they are rebuilt only when the
        // handler changes.
        if (uiState.showingConfirmPopup.value as Boolean) {
            AccessibilityConfirmPopup(
                remember(onEvent) { AccessibilityEventAction(onEvent) },
                remember(onEvent) { AccessibilityBackAction(onEvent) },
            )
        }
        // Both popups read their own state flag, so nothing here stops them showing at the same
        // time.
        if (uiState.showingSkipPopup.value as Boolean) {
            Dialogs.AlertDialog(
                title = stringResource(com.dallenia.safepath.family.core.R.string.dialog_title_are_you_sure),
                body = UITextResource(R.string.accessibility_setup_skip_dialog_description),
                negativeText = stringResource(com.dallenia.safepath.family.core.R.string.no),
                positiveText = stringResource(com.dallenia.safepath.family.core.R.string.yes),
                onClickNegative = remember(onEvent) { DismissSkipDialogAction(onEvent) },
                onClickPositive = remember(onEvent) { ConfirmSkipDialogAction(onEvent) },
            )
        }
    }
}
