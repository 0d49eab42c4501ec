/*
 * Renders the device passcode screen from DevicePasscodeData and reports the user's actions
 * outward through uiEvent as DevicePasscodeState values; it keeps no state of its own.
 */
package com.dallenia.safepath.family.core.fragment.callandtext

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dallenia.safepath.family.core.activity.devicepasscode.DevicePasscodeBody
import com.dallenia.safepath.family.core.activity.devicepasscode.DevicePasscodeData
import com.dallenia.safepath.family.core.activity.devicepasscode.DevicePasscodeState
import com.dallenia.safepath.family.core.activity.devicepasscode.DevicePasscodeToolbar
import com.dallenia.safepath.family.designsystem.common.theme.DSTheme

/**
 * The device passcode screen: its toolbar (whose back button sends the None state) over the
 * passcode's explanation and the code itself.
 */
@Composable
fun DevicePasscodeScreenContent(
    uiState: DevicePasscodeData,
    uiEvent: (DevicePasscodeState) -> Unit,
) {
    DSTheme {
        // The Scaffold's padding must be applied to the body, or the body is drawn under the top
        // bar.
        Scaffold(topBar = { DevicePasscodeToolbar(uiEvent) }) { padding ->
            Column(modifier = Modifier.padding(padding)) {
                // Draws only what uiState holds.
                DevicePasscodeBody(uiState)
            }
        }
    }
}
