/*
 * Draws a full-screen block page from a BlockDeviceUiState and reports user actions back as
 * BlockDeviceUiEvent values through the single uiEvent callback. Apart from a remembered date
 * string, the screen keeps no state of its own. Flags in the state decide what is drawn: a debug
 * close button, an unlock button, and a bottom sheet passed to BaseScreen through its bottomSheets
 * lambda. The passcode form, BottomSheetContent, takes plain callbacks, and the small closure
 * classes in the same package adapt uiEvent to those callback shapes.
 */
package com.dallenia.safepath.family.device.admin.blockdevice

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.work.impl.model.BaseScreen
import com.bumptech.glide.FillSpacer
import com.bumptech.glide.VerticalSpacer
import com.dallenia.safepath.family.designsystem.common.theme.DSTheme
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes
import com.dallenia.safepath.family.designsystem.common.utils.models.UITextResource
import com.dallenia.safepath.family.designsystem.component.bottomsheet.BottomSheetComponent
import com.dallenia.safepath.family.designsystem.component.button.ButtonComponent
import com.dallenia.safepath.family.designsystem.component.button.ButtonStyle
import com.dallenia.safepath.family.designsystem.component.button.group.SplitButtonGroupComposables
import com.dallenia.safepath.family.designsystem.component.content.ContentLayout
import com.dallenia.safepath.family.designsystem.component.fab.FloatingActionButton
import com.dallenia.safepath.family.designsystem.component.inputs.InputComponents
import com.dallenia.safepath.family.device.admin.R
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

@Composable
fun BlockDeviceScreen(
    uiState: BlockDeviceUiState,
    uiEvent: (BlockDeviceUiEvent) -> Unit,
) {
    // The bottomSheets lambda returns a value only while showBottomSheet is set, so closing the
    // sheet is driven by the state flag.
    BaseScreen(bottomSheets = {
        if (uiState.showBottomSheet) {
            BottomSheetComponent.also { bottomSheet ->
                bottomSheet(
                    onCloseRequest = { uiEvent(BlockDeviceUiEvent.OnDismissBottomSheet) },
                    content = BlockDeviceScreenBlockDeviceScreenClosure1x2(uiState, uiEvent),
                )
            }
        } else {
            // A null result means no sheet is composed on this pass.
            null
        }
    }) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End
        ) {
            // This button is composed only while debugEnabled is true; the unlock button below has
            // its own separate flag.
            if (uiState.debugEnabled) {
                ButtonComponent(
                    "Close view",
                    style = ButtonStyle.PRIMARY,
                    onClick = BlockDeviceScreenBlockDeviceScreenClosure2x1x1x1(uiEvent)
                )
            }
            if (uiState.showUnlockButton) {
                ButtonComponent(
                    stringResource(R.string.accessibility_overlay_unlock),
                    style = ButtonStyle.PRIMARY,
                    onClick = BlockDeviceScreenBlockDeviceScreenClosure2x1x2x1(uiEvent)
                )
            }
        }

        FillSpacer()

        Image(
            painter = painterResource(id = R.drawable.ic_block_page),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth()
        )

        // Recomputed when the date or the current locale changes
        val date by remember(uiState.date, LocaleList.current[0]) {
            // Each time a remember key changes, the derived state is rebuilt, so the subtitle
            // never shows a string formatted for a stale date or locale.
            derivedStateOf(BlockDeviceScreenBlockDeviceScreenDateClosure2x2x1(uiState))
        }
        // The formatted date fills the argument slot of the description resource, so that string's
        // placeholder receives the date text.
        ContentLayout.renderContentWithHeader(
            alignment = Alignment.CenterHorizontally,
            title = UITextResource(R.string.accessibility_overlay_title),
            subtitle = UITextResource(
                R.string.accessibility_overlay_description,
                date,
            ),
        )

        FillSpacer()

        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // The click handler is built from both uiEvent and uiState, so what a tap sends can
            // depend on the state at composition time.
            FloatingActionButton(
                icon = R.drawable.ic_calls_and_texts,
                containerColor = DSThemes.colors.success,
                onClick = BlockDeviceScreenBlockDeviceScreenClosure2x2x1(uiEvent, uiState),
            )
        }

        VerticalSpacer(48f)
    }
}

/**
 * Takes three plain callbacks rather than uiEvent, so the caller decides which events the field,
 * unlock and cancel actions send.
 */
@Composable
private fun BottomSheetContent(
    state: BlockDeviceUiState,
    onTextFieldValueChanged: (String) -> Unit,
    onUnlockClicked: () -> Unit,
    onCancelClicked: () -> Unit,
) {
    Column(modifier = Modifier.padding(bottom = 16.dp)) {
        ContentLayout.renderContentWithHeader(
            alignment = Alignment.CenterHorizontally,
            title = UITextResource(R.string.accessibility_overlay_popup_title),
            subtitle = UITextResource(R.string.accessibility_overlay_popup_description),
        )

        // The field shows only state.currentPasscode, and each keystroke goes out through
        // onTextFieldValueChanged. Typed digits therefore appear only after the state holder
        // writes them back. Input is masked, the number keyboard is requested, and showError
        // switches the field to its error look.
        InputComponents.SimpleTextField(
            value = state.currentPasscode,
            label = stringResource(id = R.string.accessibility_overlay_popup_field_placeholder),
            helperLabel = stringResource(id = R.string.accessibility_overlay_popup_field_help_text),
            isPasswordField = true,
            isError = state.showError,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number
            ),
            onValueChanged = onTextFieldValueChanged,
        )

        VerticalSpacer(16f)

        // The primary button is unlock and the secondary is cancel. The two callbacks are wired in
        // that order.
        SplitButtonGroupComposables.SplitButtons(
            primaryText = stringResource(id = R.string.accessibility_overlay_popup_button_unlock),
            secondaryText = stringResource(id = R.string.accessibility_overlay_popup_button_cancel),
            onPrimaryClick = onUnlockClicked,
            onSecondaryClick = onCancelClicked,
        )
    }
}

@Preview
@Composable
private fun Preview() {
    DSTheme {
        // A default BlockDeviceUiState with a no-op event sink previews the page with whatever
        // flags the defaults set.
        BlockDeviceScreen(BlockDeviceUiState(), {})
    }
}

@Preview
@Composable
private fun Preview_bottomSheet() {
    DSTheme {
        BottomSheetComponent(onCloseRequest = {}) {
            // The sheet content is previewed directly inside BottomSheetComponent, without going
            // through BlockDeviceScreen or its showBottomSheet flag.
            BottomSheetContent(
                onTextFieldValueChanged = {},
                onUnlockClicked = {},
                onCancelClicked = {},
                state = BlockDeviceUiState(),
            )
        }
    }
}

/**
 * Produces the time and then the date in parentheses. Both parts use the SHORT localized style,
 * and each formatter takes its locale from the JVM default when it is created.
 */
private fun LocalDateTime.asString(): String {
    val dateStyle = FormatStyle.SHORT
    val formatter = DateTimeFormatter.ofLocalizedTime(dateStyle)
    return "${formatter.format(toLocalTime())} (${
        DateTimeFormatter.ofLocalizedDate(dateStyle).format(toLocalDate())
    })"
}
