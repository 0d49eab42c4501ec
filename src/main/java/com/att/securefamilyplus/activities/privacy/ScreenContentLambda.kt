/*
 * Builds a privacy statement screen: a scrolling body with an image, a title and text, a switch
 * row acknowledging the terms and privacy links taken from the UI state, and a continue button.
 * The switch value is local remembered state that only enables the button, and the only event sent
 * out is ContinueClickedEvent through onEvent.
 */
package com.att.securefamilyplus.activities.privacy

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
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

@Composable
internal fun PrivacyStatementScreen(onEvent: (PrivacyStatementUiEvent) -> Unit, state: PrivacyUiState) {
    Column(modifier = Modifier.fillMaxSize()) {
        // Starts false on each new composition, and because it uses remember rather than
        // rememberSaveable it resets when the activity is recreated, such as on rotation.
        var acknowledgeCheckBox by remember { mutableStateOf(false) }
        val scrollState = rememberScrollState()
        // Holds the scrolling body's bounds in root coordinates and is refreshed by
        // onGloballyPositioned after each layout.
        var viewRect by remember {
            mutableStateOf(Rect.Zero)
        }

        // weight(1f) gives the body whatever height the switch row and button leave over, and
        // verticalScroll lets long policy text fit inside it; the weight decides the height in
        // place of fillMaxSize.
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
            // A null contentDescription keeps this image out of accessibility announcements.
            Image(
                painter = painterResource(id = com.dallenia.safepath.family.core.R.drawable.ic_join_welcome),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(bottom = 16.dp)
            )
            Text(
                text = stringResource(R.string.privacy_policy_title_kid),
                style = MaterialTheme.typography.headlineSmall
            )
            Text(
                text = stringResource(R.string.privacy_policy_body_kid),
                style = MaterialTheme.typography.bodyLarge,
                modifier = Modifier.padding(top = 8.dp)
            )
        }

        // The continue button stays disabled until the toggle is switched on, and it turns
        // disabled again if the toggle is switched back off. The acknowledgement row is pulled
        // 16dp upward, toward the scrolling body above the button.
        Column(modifier = Modifier.offset(y = (-16).dp).padding(horizontal = 16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Moves only the switch 2dp down after the row has centered it vertically against
                // the text.
                Column(modifier = Modifier.offset(y = 2.dp)) {
                    Switch(checked = acknowledgeCheckBox, onCheckedChange = { acknowledgeCheckBox = it })
                }
                Spacer(Modifier.width(12.dp))
                // The terms URL is passed as the first format argument and the privacy URL as the
                // second, so their order must match the placeholders in the string resource.
                Text(
                    text = stringResource(R.string.privacy_policy_acknowledge_kid, state.termsAndConditionsUrl, state.privacyPolicyUrl),
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
        // Sends the shared ContinueClickedEvent instance; because enabled follows the switch, a
        // click cannot fire while the switch is off.
        Button(
            onClick = { onEvent(ContinueClickedEvent.instance) },
            enabled = acknowledgeCheckBox,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            Text(stringResource(id = R.string.privacy_policy_continue_button))
        }
    }
}
