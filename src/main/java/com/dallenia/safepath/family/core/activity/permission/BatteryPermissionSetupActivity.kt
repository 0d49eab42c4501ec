/*
 * Shows a screen asking the user to exempt the app from battery optimization, then continues
 * onboarding. Allow marks the battery flags and opens the system request; because markBatteryFlags
 * sets overlayShowed, the next onResume routes onward instead of logging a screen view. Skip marks
 * the flags and goes straight to the main screen. Routing reads the current profile synchronously,
 * and each exit calls markBatteryFlags again before finishing.
 */
package com.dallenia.safepath.family.core.activity.permission

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.databinding.ActivityBatteryPermissionSetupBinding
import com.dallenia.safepath.family.core.helpers.OnboardingStateProvider
import com.dallenia.safepath.family.core.managers.BatteryOptimizationHelper
import com.dallenia.safepath.family.core.navigation.NavigationAction
import com.dallenia.safepath.family.core.navigation.permissions.PermissionsNavigationAction
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType
import com.dallenia.safepath.family.shared.data.service.ProfileService
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import jonathanfinerty.once.Once
import timber.log.Timber

@AndroidEntryPoint
class BatteryPermissionSetupActivity : Hilt_BatteryPermissionSetupActivity() {
  private val compositeDisposable = CompositeDisposable()

  @Inject lateinit var analytics: AnalyticsTracker
  @Inject lateinit var profileService: ProfileService
  @Inject lateinit var batteryPermissionManager: BatteryOptimizationHelper
  @Inject lateinit var onboardingRouter: OnboardingStateProvider

  /**
   * False on first display and true once markBatteryFlags has run, which tells onResume whether to
   * track the screen view or move on.
   */
  private var overlayShowed = false

  private val binding by lazy { ActivityBatteryPermissionSetupBinding.inflate(layoutInflater) }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    initViews()
  }

  override fun onDestroy() {
    super.onDestroy()
    compositeDisposable.dispose()
  }

  override fun onResume() {
    super.onResume()
    if (overlayShowed) {
      goToNextView()
    } else {
      analytics.trackScreenView("BatteryOptimizationPgView", null)
    }
  }

  private fun goToNextView() {
    // The profile is read synchronously. A null profile only logs, and a type other than the three
    // checked does nothing, so in both cases the screen remains.
    val profile = profileService.getCurrentProfile()
    if (profile == null) Timber.d("Profile is null")
    else if (profile.type == ProfileType.Admin || profile.type == ProfileType.Viewer) onAdultFlow()
    else if (profile.type == ProfileType.Child) onChildFlow()
  }
  /*------------------- Events Handling -------------------*/

  private fun batteryPermissionChangeNowClicked() {
    // When the helper reports the prompt should not show, the click does nothing at all: no event
    // is sent and no navigation happens.
    if (batteryPermissionManager.shouldShowBatteryPrompt()) {
      analytics.broadcastEvent("IgnoreBatteryOptimizationsChangeBtn")
      // The flags are set before the system request, so onResume on return sees overlayShowed and
      // calls goToNextView.
      markBatteryFlags()
      batteryPermissionManager.requestIgnoreBatteryOptimization(this)
    }
  }

  private fun batteryPermissionSkipClicked() {
    analytics.broadcastEvent("SkipBtn")
    markBatteryFlags()
    // Skip goes to the main screen directly, bypassing the remaining permission checks in the
    // adult and child flows.
    goToMainView()
  }

  /*------------------- Toolbar -------------------*/

  override fun setToolbar() {
    //nothing here
  }

  /*------------------- Layout Views -------------------*/

  private fun initViews() {
    with(binding) {
      // Marks the title as an accessibility heading
      ViewCompat.setAccessibilityHeading(descriptionTitle, true)
      descriptionOne.text =
        HtmlCompat.fromHtml(
          getString(
            R.string.battery_permission_setup_description,
            getString(R.string.app_name_resource),
          ),
          HtmlCompat.FROM_HTML_MODE_LEGACY,
        )

      allowButton.setOnClickListener { batteryPermissionChangeNowClicked() }
      doNotShowAgainButton.setOnClickListener { batteryPermissionSkipClicked() }
    }
  }

  /**
   * Resumes onboarding, marks the dialog tag as done through the Once library, and sets
   * overlayShowed.
   */
  private fun markBatteryFlags() {
    onboardingRouter.resumeOnboarding()
    Once.markDone("ONCE_REMEMBER_LAST_SEEN_IGNORE_BATTERY_OPTIMIZATIONS_DIALOG")
    overlayShowed = true
  }

  /*------------------- Navigation -------------------*/

  private fun goToView(@StringRes activityId: Int) {
    markBatteryFlags()
    startActivityFromResource(activityId)
    finish()
  }
  private fun goToView(navigationAction: NavigationAction) {
    markBatteryFlags()
    navigate(navigationAction)
    finish()
  }

  private fun goToMainView() {
    markBatteryFlags()
    startMainActivity()
    finish()
  }

  /**
   * The adult flow checks only activity recognition here; location and battery permissions are not
   * checked again.
   */
  private fun onAdultFlow() =
    when {
      onboardingRouter.isActivityRecognitionMissing -> {
        goToView(PermissionsNavigationAction())
      }
      else -> goToMainView()
    }

  /**
   * Checks run in order: activity recognition, then accessibility service, then child education,
   * with the main screen used when nothing is pending.
   */
  private fun onChildFlow() =
    when {
      onboardingRouter.isActivityRecognitionMissing -> {
        goToView(PermissionsNavigationAction())
      }
      onboardingRouter.isAccessibilityServiceMissing -> {
        goToView(R.string.AccessibilitySetupActivity)
      }
      onboardingRouter.isChildEducationPending -> {
        goToView(R.string.ChildEducationActivity)
      }
      else -> goToMainView()
    }
}
