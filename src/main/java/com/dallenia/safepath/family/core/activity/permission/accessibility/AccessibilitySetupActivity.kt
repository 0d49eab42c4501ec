/*
 * Drives the accessibility permission step of onboarding by rendering the setup screen, turning
 * its UI events into analytics events and popup changes, and moving on once the accessibility
 * service is on. RootComposable builds the uiState that every popup handler reads and writes, so
 * UI events can only be handled after the first composition. Opening system settings leaves this
 * screen. When the user returns, onResume checks the service again and, if it is on, goToNextView
 * picks the next onboarding screen and finishes this one.
 */
package com.dallenia.safepath.family.core.activity.permission.accessibility

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor
import com.dallenia.safepath.family.core.data.service.ClientConfigurationService
import com.dallenia.safepath.family.core.data.service.DeviceService3
import com.dallenia.safepath.family.core.data.service.PricePlanService
import com.dallenia.safepath.family.core.helpers.OnboardingStateProvider
import com.dallenia.safepath.family.core.helpers.permissions.AccessibilityPermissionHelper
import com.dallenia.safepath.family.shared.data.model.MonitoringPeriodType
import javax.inject.Inject

class AccessibilitySetupActivity : Hilt_AccessibilitySetupActivity() {

    /**
     * Reassigned on each composition of RootComposable, and reading it before the first one throws
     * because it is lateinit.
     */
    lateinit var uiState: AccessibilitySetupUiState

    @Inject
    lateinit var onboardingRouter: OnboardingStateProvider

    @Inject
    lateinit var accessibilityHelper: AccessibilityPermissionHelper

    @Inject
    lateinit var clientConfigurationService: ClientConfigurationService

    @Inject
    lateinit var pricePlanService: PricePlanService

    @Inject
    lateinit var analytics: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { RootComposable() }
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenView("DeviceAccessibilityExplanationPgView", null)
        // This runs on every return to the screen, including coming back from the settings that
        // StepOne opens, so turning the service on there moves the user ahead without another tap.
        if (accessibilityHelper.checkAccessibilityService(this)) {
            goToNextView()
        }
    }

    @Composable
    open fun RootComposable() {
        // If BedTime and OffTime are both blocked, hasAnyProfile chooses body_1 when true or
        // body_2 when false. If either period is not blocked, body_3 is shown.
        val body = stringResource(
            if (hasDeviceBlockUsageFeatures()) {
                if (hasScreenTimeFeature()) {
                    R.string.accessibility_setup_body_1
                } else {
                    R.string.accessibility_setup_body_2
                }
            } else R.string.accessibility_setup_body_3
        )

        // Remembered so the popup flags keep their values across recompositions, while uiState is
        // rebuilt around the same state objects.
        val showingConfirmPopup = remember { mutableStateOf(false) }
        val showingSkipPopup = remember { mutableStateOf(false) }

        uiState = AccessibilitySetupUiState(
            body,
            showingConfirmPopup,
            showingSkipPopup
        )

        AccessibilitySetupContent(uiState, ::onUiEvent)
    }

    /**
     * StepTwo and StepFour differ only in their analytics event. StepFive only closes the skip
     * popup, while StepSix closes it and then leaves the screen.
     */
    fun onUiEvent(event: AccessibilityComponentBase) {
        when (event) {
            AccessibilityStepType.StepOne -> {
                analytics.broadcastEvent("DeviceAccessibilityAllowBtn")
                handlePreventionOpenSettingsButtonClick()
            }

            AccessibilityStepType.StepTwo -> {
                analytics.broadcastEvent("DeviceAccessibilityDenyBtn")
                showSkipDialog()
            }

            AccessibilityStepType.StepThree -> {
                analytics.broadcastEvent("DeviceAccessibilityBtn")
                showAdminPermissionsDialog()
            }

            AccessibilityStepType.StepFour -> {
                analytics.broadcastEvent("SkipBtn")
                showSkipDialog()
            }

            AccessibilityStepType.StepFive -> {
                uiState.showingSkipPopup.value = false
            }

            AccessibilityStepType.StepSix -> {
                uiState.showingSkipPopup.value = false
                goToNextView()
            }
        }
    }

    private fun goToNextView() {
        // A missing usage permission is handled before child education, and the main screen is
        // opened only when neither is pending. Every branch stops onboarding and finishes this
        // activity.
        if (onboardingRouter.isUsagePermissionMissing()) {
            goToView(R.string.UsagePermissionActivity)
        } else if (onboardingRouter.isChildEducationPending()) {
            goToView(R.string.ChildEducationActivity)
        } else {
            goToMainView()
        }
    }

    private fun goToMainView() {
        onboardingRouter.stopOnboarding()
        startMainActivity()
        finish()
    }

    private fun goToView(@StringRes view: Int) {
        onboardingRouter.stopOnboarding()
        startActivityFromResource(view)
        finish()
    }

    fun hasDeviceBlockUsageFeatures(): Boolean {
        // True only when both periods are blocked, and the injected service must also implement
        // ClientConfigAccessor or the cast throws.
        return (clientConfigurationService as ClientConfigAccessor).isUsagePeriodBlocked(MonitoringPeriodType.BedTime) && (clientConfigurationService as ClientConfigAccessor).isUsagePeriodBlocked(MonitoringPeriodType.OffTime)
    }

    private fun hasScreenTimeFeature(): Boolean {
        // blockingGet makes the calling thread, here the composition, wait for the profile check
        // to finish.
        return (pricePlanService as DeviceService3).hasAnyProfile().blockingGet() as Boolean
    }

    override fun setToolbar() {}

    private fun showAdminPermissionsDialog() {
        uiState?.showingConfirmPopup?.value = true
    }

    private fun showSkipDialog() {
        // The confirm popup is hidden first, so this path never leaves both popups showing.
        uiState?.showingConfirmPopup?.value = false
        uiState?.showingSkipPopup?.value = true
    }

    private fun handlePreventionOpenSettingsButtonClick() {
        uiState?.showingConfirmPopup?.value = false

        // Settings are opened only while the service is off, and the check after returning is done
        // in onResume.
        if (!accessibilityHelper.checkAccessibilityService(this)) {
            startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
        }
    }
}
