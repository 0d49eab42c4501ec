/*
 * Shows the accessibility setup screen and moves on once accessibility is enabled. RootComposable
 * builds a uiState whose explanation depends on device features and hands it, with onUiEvent, to
 * AccessibilitySetupContent. onResume checks accessibilityHelper; when accessibility is on, it
 * routes to the next onboarding screen, completes the router step and finishes this activity.
 */
package com.att.securefamilyplus.activities.accessibility

import androidx.compose.runtime.Composable
import androidx.compose.runtime.d5
import androidx.compose.runtime.remember
import com.afollestad.materialdialogs.utils.a
import com.att.halox.common.utils.CheckUtils
import com.att.securefamilyplus.StringResourceIds2
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.activity.permission.accessibility.AccessibilitySetupActivity
import com.dallenia.safepath.family.core.activity.permission.accessibility.AccessibilitySetupUiState
import jonathanfinerty.once.Once

class OverrideAccessibilitySetupActivity : AccessibilitySetupActivity() {

    @Composable
    override fun RootComposable() {
        // Devices with block-usage features get accessibility_setup_body_1; all others get the
        // general explanation.
        val explanationBody = if (hasDeviceBlockUsageFeatures()) {
            StringResourceIds2.accessibility_setup_body_1
        } else {
            StringResourceIds2.accessibility_setup_explanation
        }
        // uiState is reassigned on every recomposition, but the two flag values are created inside
        // remember. Their objects therefore persist across recompositions, while the body text is
        // re-read each time.
        uiState =
            AccessibilitySetupUiState(
            a.A0(explanationBody),
            remember { com.bumptech.glide.DisplayHelpers.y0(false, d5.a) },
            remember { com.bumptech.glide.DisplayHelpers.y0(false, d5.a) })

        CheckUtils.AccessibilitySetupContent(uiState,
            ::onUiEvent)
    }

    override fun onResume() {
        super.onResume()
        // The page-view event is sent on every resume, before the accessibility check.
        analytics.broadcastEventWithParams(
            "DeviceAccessibilityExplanationPgView",
            null
        )
        // Because this runs on every resume, returning to the screen with accessibility already
        // enabled moves straight on.
        if (accessibilityHelper.isAccessibilityEnabled(this)) {
            goToNextView()
        }
    }

    private fun goToNextView() {
        // The onboarding-completed mark is set before routing, on every path out. Usage permission
        // takes precedence over child education, and the main view is the fallback.
        Once.markDone("ONCE_ONBOARDING_COMPLETED")
        if (onboardingRouter.shouldShowUsagePermission()) {
            goToView(StringResourceIds.UsagePermissionActivity)
        } else if (onboardingRouter.shouldShowChildEducation()) {
            goToView(StringResourceIds.ChildEducationActivity)
        } else {
            goToMainView()
        }
    }

    private fun goToMainView() {
        // completeStep runs before the next activity starts. finish then closes this screen, so
        // back navigation does not return to it.
        onboardingRouter.completeStep()
        startMainActivity()
        finish()
    }

    private fun goToView(viewId: Int) {
        onboardingRouter.completeStep()
        startActivityFromResource(viewId)
        finish()
    }
}
