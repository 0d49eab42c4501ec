/*
 * Hosts the device passcode screen. On create it clears the layout-fullscreen flag and sets the
 * Compose content from the view model's passcode data. The activity closes itself when the screen
 * sends DevicePasscodeStateNone.
 */
package com.dallenia.safepath.family.core.activity.devicepasscode

import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.dallenia.safepath.family.core.fragment.callandtext.DevicePasscodeScreenContent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DevicePasscodeActivity :
    Hilt_DevicePasscodeActivity() {
    private val viewModel: DevicePasscodeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val immersiveMode = window.decorView.systemUiVisibility
        // The bitwise and with the inverted flag clears only SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN and
        // keeps every other visibility flag unchanged.
        window.decorView.systemUiVisibility = immersiveMode and
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN.inv()

        setContent { DevicePasscodeScreenContent(uiState = viewModel.passcodeData, uiEvent = ::onUiEvent) }
    }

    override fun setToolbar() {
        // Intentionally do nothing.
    }

    private fun onUiEvent(uiEvent: DevicePasscodeState) {
        // Event types other than DevicePasscodeStateNone match no branch and are ignored.
        when (uiEvent) {
            is DevicePasscodeStateNone -> finish()
        }
    }

    companion object
}
