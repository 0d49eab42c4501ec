/*
 * Onboarding step that asks for usage access. Screen events are mapped to analytics events. The
 * main button opens the system usage access settings, and declining in the skip dialog moves on
 * without the permission. onResume re-checks the grant every time the activity returns to the
 * foreground and advances once access is given. Screen is open so a subclass can replace the UI.
 */
package com.dallenia.safepath.family.core.activity.permission.usage

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.helpers.OnboardingStateProvider
import com.dallenia.safepath.family.core.helpers.permissions.UsageAccessHelper
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.designsystem.common.theme.DSTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
open class UsagePermissionActivity : Hilt_UsagePermissionActivity() {

    @Inject
    lateinit var usageAccessHelper: UsageAccessHelper

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var onboardingRouter: OnboardingStateProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            DSTheme {
                Screen()
            }
        }
    }

    private fun goToPermissionScreen() {
        val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
        // Builds a "package:" URI for this app, pointing the settings screen at this app's entry.
        intent.data = Uri.fromParts("package", packageName, null)
        startActivity(intent)
    }

    @Composable
    open fun Screen() {
        UsagePermissionScreen(
            onClickAction = { event ->
                when (event) {
                    UsageAccessEvent.USAGE_BUTTON -> {
                        analytics.broadcastEvent("UsageAccessBtn")
                        goToPermissionScreen()
                    }
                    // Only analytics here; closing or opening the dialog is done by the screen's
                    // click handlers before or after this callback runs.
                    UsageAccessEvent.DIALOG_ENABLE -> {
                        analytics.broadcastEvent("UsageAccessEnablePermissionBtn")
                    }
                    UsageAccessEvent.SKIP_DIALOG -> {
                        analytics.broadcastEvent("SkipBtn")
                    }
                    UsageAccessEvent.DIALOG_DECLINE -> {
                        analytics.broadcastEvent("UsageAccessEnablePermissionDeclineBtn")
                        // Declining leaves onboarding's permission step without the grant.
                        goToNextView()
                    }
                }
            }
        )
    }

    override fun setToolbar() {
        // Intentionally empty: this screen has no toolbar
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenView("UsageAccessExplanationPgView", null)
        // Coming back from the settings screen triggers onResume, so a grant made there advances
        // automatically.
        if (usageAccessHelper.isUsageAccessGranted(this)) {
            goToNextView()
        }
    }

    fun goToNextView() {
        // The reset runs before the pending check, so the branch is chosen from the state after
        // the reset.
        onboardingRouter.resetOnboardingState()
        if (onboardingRouter.isChildEducationPending()) {
            startActivityFromResource(StringResourceIds.ChildEducationActivity)
        } else {
            startMainActivity()
        }
        // Finishing removes this step from the back stack, so back does not return to the
        // permission request.
        finish()
    }
}
