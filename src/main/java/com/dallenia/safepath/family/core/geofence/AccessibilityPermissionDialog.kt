package com.dallenia.safepath.family.core.geofence

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dallenia.safepath.family.shared.R

/**
 * Explains why the child's phone needs the accessibility service before the settings are opened:
 * allow goes on to the settings, deny (or dismissing) only closes the dialog.
 */
@Composable
fun AccessibilityPermissionDialog(
    allowButtonClicked: () -> Unit,
    denyButtonClicked: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = denyButtonClicked,
        title = { Text(stringResource(R.string.accessibility_permission_dialog_title)) },
        text = { Text(stringResource(R.string.accessibility_permission_dialog_message)) },
        confirmButton = {
            TextButton(onClick = allowButtonClicked) {
                Text(stringResource(R.string.accessibility_permission_dialog_allow))
            }
        },
        dismissButton = {
            TextButton(onClick = denyButtonClicked) {
                Text(stringResource(R.string.accessibility_permission_dialog_deny))
            }
        },
    )
}
