/*
 * Draws the permissions notice as a scaffold with a close icon, a description naming both the
 * profile and the device, and one row each for accessibility and usage access. Each row carries a
 * fix button. The screen holds no state of its own beyond scrolling; what each action does is
 * decided by whoever handles eventListener. Only Close and the two fix actions of
 * PermissionsAction are sent from here.
 */
package com.dallenia.safepath.family.core.activity.screentime

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dallenia.safepath.family.core.R

/**
 * Tells the parent that screen time is off on the child's device because its accessibility and
 * usage-access permissions are disabled, with a fix action for each; the close icon leaves.
 * Every action goes to eventListener.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScreenTimePermissionsScreen(
    profileName: String,
    deviceName: String,
    eventListener: (ScreenTimeBase) -> Unit,
) {
    // eventListener takes ScreenTimeBase, which PermissionsAction extends, so the same listener
    // type can carry other screen time events.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.screen_time_permissions_title)) },
                navigationIcon = {
                    IconButton(onClick = { eventListener(PermissionsAction.Close) }) {
                        Icon(painterResource(R.drawable.ic_24_controls_close), contentDescription = null)
                    }
                },
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The format arguments are the profile's name and then the device's name, in that
            // order.
            Text(stringResource(R.string.screen_time_permissions_description, profileName, deviceName))
            // Each row sends its own fix action; the result actions of PermissionsAction are never
            // sent from this screen.
            PermissionRow(R.string.screen_time_permissions_accessibility) {
                eventListener(PermissionsAction.AccessibilityPermissionFix)
            }
            PermissionRow(R.string.screen_time_permissions_usage_access) {
                eventListener(PermissionsAction.UsageAccessPermissionFix)
            }
        }
    }
}

/** One disabled permission with its fix action. */
@Composable
private fun PermissionRow(nameRes: Int, onFix: () -> Unit) {
    // The text column takes all remaining width, so the fix button keeps its size at the row's
    // end.
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f)) {
            Text(stringResource(nameRes), style = MaterialTheme.typography.titleMedium)
            // The disabled text is always shown; the screen receives no permission state to vary
            // it.
            Text(stringResource(R.string.screen_time_permissions_disabled))
        }
        // The button passes its click straight to the row's onFix.
        TextButton(onClick = onFix) {
            Text(stringResource(R.string.screen_time_permissions_learn_fix))
        }
    }
}
