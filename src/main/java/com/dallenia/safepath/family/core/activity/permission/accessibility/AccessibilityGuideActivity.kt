/*
 * Shows the accessibility permission guide in Compose. onCreate reads the intent extras and
 * renders a navigation host, and every screen event comes back through
 * handleAccessibilityNavigationEvent. That handler either goes back through the back dispatcher,
 * or logs page views and a fix-button event through the injected tracker.
 */
package com.dallenia.safepath.family.core.activity.permission.accessibility

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
open class AccessibilityGuideActivity : Hilt_AccessibilityGuideActivity() {

    /**
     * Hilt fills this during super.onCreate, so it must not be read before that call.
     */
    @Inject
    lateinit var analytics: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the intent carries no extras, setContent is never called and the activity shows no
        // content.
        intent.extras?.let { extras ->

            setContent {
                // A missing profileName becomes an empty string.
                AccessibilityNavigationComposable(extras, extras.getString("profileName").orEmpty())
            }
        }
    }

    @Composable
    open fun AccessibilityNavigationComposable(bundle: Bundle, profileName: String) {
        // Both flags default to false when their extras are absent, and senders must use the
        // companion's key strings.
        val parentalControlsEnabled = bundle.getBoolean(PARENTAL_CONTROLS_ENABLED, false)
        val screenTimeEnabled = bundle.getBoolean(SCREEN_TIME_ENABLED, false)
        // This call sits in a LaunchedEffect, so it fires once when the composable enters and not
        // on every recomposition.
        LaunchedEffect(Unit) {
            analytics.trackScreenView("AccessibilityPermissionHelpPgView", null)
        }
        // Each event from the nav host goes to the open handler, so a subclass that overrides it
        // changes how every screen event is handled.
        AccessibilityNavHost(profileName, parentalControlsEnabled, screenTimeEnabled) { event -> handleAccessibilityNavigationEvent(event) }
    }

    @Composable
    open fun AccessibilityGuideScreenComposable(profileName: String) {
        // Also in a LaunchedEffect, so it fires once when the composable enters.
        LaunchedEffect(Unit) {
            analytics.trackScreenView("AccessibilityEnablePermissionPgView", null)
        }
        // Whatever the screen's callback signals is handled as BACK.
        com.google.firebase.crashlytics.internal.common.g.AccessibilityGuideScreen(profileName) { handleAccessibilityNavigationEvent(AccessibilityEventConstants.BACK) }
    }

    /**
     * With an empty body, the base class's toolbar setup does not run for this activity.
     */
    override fun setToolbar() {
    }

    open fun handleAccessibilityNavigationEvent(event: AccessibilityComponentBase) {
        when (event) {
            // BACK goes through onBackPressedDispatcher, so any registered back callbacks run
            // before the default back handling.
            AccessibilityEventConstants.BACK -> onBackPressedDispatcher.onBackPressed()
            // The fix button sends a broadcast event and then logs the same enable-permission page
            // view as the guide screen's entry effect.
            AccessibilityEventConstants.FIX_BUTTON -> {
                analytics.broadcastEvent("AccessibilityFixBtn")
                analytics.trackScreenView("AccessibilityEnablePermissionPgView", null)
            }
            // HELP logs the same help page view that the navigation composable logs on entry.
            // Other event types are ignored.
            AccessibilityEventConstants.HELP -> analytics.trackScreenView("AccessibilityPermissionHelpPgView", null)
            else -> {}
        }
    }

    companion object {
        private const val PARENTAL_CONTROLS_ENABLED = "PARENTAL_CONTROLS_ENABLED"
        private const val SCREEN_TIME_ENABLED = "SCREEN_TIME_ENABLED"
    }
}
