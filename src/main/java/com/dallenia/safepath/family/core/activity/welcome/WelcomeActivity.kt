/*
 * Hosts the welcome screen inside DSTheme and routes its button actions. onResume logs a screen
 * view each time the activity returns to the foreground, and onUiStateChanged handles every action
 * the screen emits.
 */
package com.dallenia.safepath.family.core.activity.welcome

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.dallenia.safepath.family.designsystem.common.theme.DSTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class WelcomeActivity : Hilt_WelcomeActivity() {

    val viewModel: WelcomeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            DSTheme {
                WelcomeScreen(onNavButtonClicked = ::onUiStateChanged)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.analytics.trackScreenView("WelcomePgView", null)
    }

    /**
     * Sends the analytics event first, then starts the activity named by event.destination; it is
     * open so subclasses can change the routing.
     */
    open fun onUiStateChanged(event: WelcomeAction) {
        viewModel.analytics.broadcastEvent(event.label)
        startActivityFromResource(event.destination)
    }

    override fun setToolbar() {}
}
