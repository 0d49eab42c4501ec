package com.att.securefamilyplus.activities.privacy

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import com.att.securefamilyplus.R
import com.dallenia.safepath.family.core.activity.privacy.ContinueClickedEvent
import com.dallenia.safepath.family.core.activity.privacy.PrivacyStatementUiEvent
import com.dallenia.safepath.family.core.activity.privacy.PrivacyUiState
import com.dallenia.safepath.family.designsystem.common.utils.models.UITextResource
import com.dallenia.safepath.family.designsystem.component.button.group.ButtonGroupComposables
import com.dallenia.safepath.family.designsystem.component.content.ContentLayout
import com.dallenia.safepath.family.designsystem.component.content.ContentSize
import com.dallenia.safepath.family.designsystem.component.screen.BaseScreen
import com.dallenia.safepath.family.designsystem.component.selectioncontrols.SelectionControls

@Composable
internal fun PrivacyStatementScreen(onEvent: (PrivacyStatementUiEvent) -> Unit, state: PrivacyUiState) {
    BaseScreen {
        // Acknowledgement starts unchecked on every new composition, so continuing always needs an
        // explicit toggle.
        var acknowledgeCheckBox by remember { mutableStateOf(false) }
        val scrollState = rememberScrollState()
        // Holds the column's bounds in root coordinates, starting from Rect.Zero until the first
        // layout pass reports a position.
        var viewRect by remember {
            mutableStateOf(Rect.Zero)
        }

        // The weight makes the scrolling body take the height the button group leaves free, so
        // long policy text scrolls instead of pushing the button off screen.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
                .verticalScroll(scrollState)
                .onGloballyPositioned { coordinates ->
                    viewRect = Rect(
                        offset = coordinates.localToRoot(Offset.Zero),
                        size = coordinates.size.toSize()
                    )
                },
            verticalArrangement = Arrangement.Top
        ) {
            // The image is decorative, so it has no content description.
            Image(
                painter = painterResource(id = com.dallenia.safepath.family.core.R.drawable.ic_join_welcome),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(bottom = 16.dp)
            )
            ContentLayout.renderContentWithHeader(
                Alignment.Start,
                _titleText = UITextResource(R.string.privacy_policy_title_kid),
                _bodyText = UITextResource(R.string.privacy_policy_body_kid),
                _contentSize = ContentSize.LARGE,
            )
        }

        // The continue button stays disabled until the toggle is switched on, and it turns
        // disabled again if the toggle is switched back off. Passing scrollState lets the button
        // group react to the body's scroll position.
        ButtonGroupComposables.Content(
            nestedScrollViewState = scrollState,
            stringResource(id = R.string.privacy_policy_continue_button),
            enabledFlag = acknowledgeCheckBox,
            onPressed = { onEvent(ContinueClickedEvent) }
        ) {
            // Pulls the acknowledgement row 16dp upward, toward the scrolling body above the
            // button group.
            Column(modifier = Modifier.offset(y = (-16).dp)) {
                ListItem(
                    leadingView = {
                        Column(modifier = Modifier.offset(y = 2.dp)) {
                            SelectionControls.ToggleWithLabel(onActivationChange = { acknowledgeCheckBox = it })
                        }
                    },
                    labelText = UITextResource(R.string.privacy_policy_acknowledge_kid, state.termsAndConditionsUrl, state.privacyPolicyUrl),
                )
            }
        }
    }
}
