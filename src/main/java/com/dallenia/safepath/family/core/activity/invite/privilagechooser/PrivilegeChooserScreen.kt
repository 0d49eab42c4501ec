/*
 * Lays out the role chooser for a smartphone user: a back button, a title, Admin and Viewer radio
 * rows, and Continue. The selection lives only in this composable's remembered state and starts at
 * Admin. Each tap on a row updates it and also sends ProfileTypeChangedEvent, so the caller learns
 * the role only when a row is tapped. Back and Continue send BackEvent and ContinueEvent, which
 * carry no selection.
 */
package com.dallenia.safepath.family.core.activity.invite.privilagechooser

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType

/**
 * The smartphone user's role: admin (its description depends on whether parental controls can be
 * turned off) or viewer, Admin chosen first; Continue and the back button go to the activity.
 */
@Composable
fun PrivilegeChooserScreen(allowsParentalControls: Boolean, onEvent: (PrivilegeChooserUiEvent) -> Unit) {
    // remember, unlike rememberSaveable, keeps the choice across recompositions but not when the
    // activity is recreated, which resets it to Admin.
    var selected by remember { mutableStateOf(ProfileType.Admin) }
    Surface(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            TextButton(onClick = { onEvent(BackEvent) }) {
                Text(text = stringResource(R.string.set_up_device_back))
            }
            Text(text = stringResource(R.string.smartphone_privilege_chooser_title), style = MaterialTheme.typography.headlineSmall)
            // allowsParentalControls true shows the plain admin description; false shows the
            // variant for parental controls being disabled.
            RoleOption(
                title = stringResource(R.string.smartphone_privilege_chooser_admin_option),
                description = stringResource(
                    if (allowsParentalControls) R.string.smartphone_privilege_chooser_admin_description
                    else R.string.smartphone_privilege_chooser_admin_description_allows_parental_controls_disabled
                ),
                selected = selected == ProfileType.Admin,
            ) {
                selected = ProfileType.Admin
                onEvent(ProfileTypeChangedEvent(ProfileType.Admin))
            }
            RoleOption(
                title = stringResource(R.string.smartphone_privilege_chooser_viewer_option),
                description = stringResource(R.string.smartphone_privilege_chooser_viewer_description),
                selected = selected == ProfileType.Viewer,
            ) {
                selected = ProfileType.Viewer
                onEvent(ProfileTypeChangedEvent(ProfileType.Viewer))
            }
            Button(onClick = { onEvent(ContinueEvent) }, modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(R.string.smartphone_privilege_chooser_continue_button_text))
            }
        }
    }
}

/**
 * Both the row and its radio button call onSelect, so tapping either one selects; tapping a row
 * that is already selected calls it again and sends the event once more.
 */
@Composable
private fun RoleOption(title: String, description: String, selected: Boolean, onSelect: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().selectable(selected = selected, onClick = onSelect).padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The button's own onClick is needed because a tap on the radio button itself goes to this
        // handler, not to the row's.
        RadioButton(selected = selected, onClick = onSelect)
        Column(modifier = Modifier.padding(start = 8.dp)) {
            Text(text = title, style = MaterialTheme.typography.titleMedium)
            Text(text = description, style = MaterialTheme.typography.bodySmall)
        }
    }
}
