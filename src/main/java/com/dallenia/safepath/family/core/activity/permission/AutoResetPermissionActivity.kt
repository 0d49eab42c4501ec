/*
 * Shows a screen asking the user to exempt the app from Android's automatic reset of unused
 * permissions, then moves on to the next onboarding step. Three paths lead onward through
 * getProfile: onResume when the package is already exempt, the "do not show again" button, and the
 * toolbar skip item. getProfile subscribes to the current profile and passes each emitted profile
 * to goToNextView, which picks a screen by profile type and by which permissions are still
 * missing. Every exit clears the auto-reset flag and finishes this activity; subscriptions sit in
 * compositeDisposable until onDestroy.
 */
package com.dallenia.safepath.family.core.activity.permission

import android.view.MenuItem
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.activity.privacy.PrivacyViewModel
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.databinding.ActivityAutoResetPermissionBinding
import com.dallenia.safepath.family.core.geofence.RxSchedulers
import com.dallenia.safepath.family.core.helpers.OnboardingStateProvider
import com.dallenia.safepath.family.core.navigation.NavigationAction
import com.dallenia.safepath.family.core.navigation.permissions.PermissionsNavigationAction
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class AutoResetPermissionActivity : Hilt_AutoResetPermissionActivity() {
  /**
   * Holds the getProfile subscriptions; disposing them in onDestroy stops profile emissions from
   * reaching navigation after the activity is destroyed.
   */
  private val compositeDisposable = CompositeDisposable()

  @Inject lateinit var analytics: AnalyticsTracker
  @Inject lateinit var onboardingRouter: OnboardingStateProvider

  private val onboardingViewModel: PrivacyViewModel by viewModels()

  /**
   * Lazy, so the binding is inflated on first use in onCreate, once layoutInflater is available.
   */
  private val binding by lazy { ActivityAutoResetPermissionBinding.inflate(layoutInflater) }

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
    analytics.trackScreenView("AutoResetPermissionsPgView", null)
    // isAutoRevokeWhitelisted exists only from API 30, hence the version check; when it is true
    // the exemption is already granted, for example on returning from settings after Allow, so the
    // screen routes onward.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && packageManager.isAutoRevokeWhitelisted) {
      getProfile()
    }
  }

  /*------------------- Events Handling -------------------*/

  private fun setRequestAutoResetPermissionButtonClicked() {
    analytics.broadcastEvent("AutoResetPermissionsAllowBtn")
    androidx.work.impl.j0.h0(this)
  }

  private fun doNotShowAgainButtonClicked() {
    analytics.broadcastEvent("AutoResetPermissionsLaterBtn")
    analytics.broadcastEvent("SkipBtn")
    onboardingRouter.setAutoResetEnabled(true)
    getProfile()
  }

  /*------------------- Toolbar -------------------*/

  override fun setToolbar() {
    val toolbarHelper = com.google.android.gms.common.wrappers.a.toolbarHelper(this)
    toolbarHelper.themeResId = R.style.SafePath_Toolbar_Transparent_ColorC
    toolbarHelper.menuResId = R.menu.menu_skip_only
    // The listener forwards every menu click to the companion's onMenuItemClicked.
    toolbarHelper.searchMenuItem = Toolbar.OnMenuItemClickListener { item ->
      onMenuItemClicked(this, item)
    }
    toolbarHelper.setupToolbar()
  }

  /*------------------- Layout Views -------------------*/

  private fun initViews() {
    with(binding) {
      // Marks the title as an accessibility heading
      ViewCompat.setAccessibilityHeading(descriptionTitle, true)
      // The description is formatted with the app name and then parsed as HTML in legacy mode, so
      // markup in the string resource shows as styled text.
      descriptionOne.text =
        HtmlCompat.fromHtml(
          getString(
            R.string.auto_reset_permission_description,
            getString(R.string.app_name_resource),
          ),
          HtmlCompat.FROM_HTML_MODE_LEGACY,
        )

      allowButton.setOnClickListener { setRequestAutoResetPermissionButtonClicked() }
      doNotShowAgainButton.setOnClickListener { doNotShowAgainButtonClicked() }
    }
  }

  /*------------------- Navigation -------------------*/

  fun goToNextView(profile: Profile) =
    when (profile.type) {
      // Admin and Viewer share the adult flow; any other type only logs, so the activity stays
      // open.
      ProfileType.Admin,
      ProfileType.Viewer -> onAdultFlow()
      ProfileType.Child -> onChildFlow()
      else -> Timber.d("Profile type is not available")
    }

  private fun goToMainView() {
    onboardingRouter.setAutoResetEnabled(false)
    startMainActivity()
    finish()
  }

  /**
   * Each goToView overload and goToMainView clears the auto-reset flag before leaving and calls
   * finish, which removes this screen from the back stack.
   */
  private fun goToView(@StringRes activityId: Int) {
    onboardingRouter.setAutoResetEnabled(false)
    startActivityFromResource(activityId)
    finish()
  }

  private fun goToView(navigationAction: NavigationAction) {
    onboardingRouter.setAutoResetEnabled(false)
    navigate(navigationAction)
    finish()
  }

  private fun onAdultFlow() =
    when {
      // Checks run in order and the first match wins. With location services on and both location
      // and battery permissions missing, the location screen opens; the battery check is not
      // reached. With location services off, the location check is skipped entirely.
      onboardingRouter.isLocationServicesEnabled &&
        onboardingRouter.isLocationPermissionMissing -> {
        goToView(R.string.LocationPermissionActivity)
      }
      onboardingRouter.isBatteryPermissionMissing -> {
        goToView(R.string.BatteryPermissionSetupActivity)
      }
      onboardingRouter.isActivityRecognitionMissing -> {
        goToView(PermissionsNavigationAction())
      }
      else -> goToMainView()
    }

  /**
   * Runs the same first three checks as onAdultFlow, then checks accessibility service and child
   * education before falling back to the main screen.
   */
  private fun onChildFlow() =
    when {
      onboardingRouter.isLocationServicesEnabled &&
        onboardingRouter.isLocationPermissionMissing -> {
        goToView(R.string.LocationPermissionActivity)
      }
      onboardingRouter.isBatteryPermissionMissing -> {
        goToView(R.string.BatteryPermissionSetupActivity)
      }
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

  /**
   * The profile stream runs on the view model's schedulers. Each emitted profile triggers
   * goToNextView, and errors are only logged, so a failed lookup leaves the user on this screen.
   */
  fun getProfile() {
    val viewModel = onboardingViewModel
    compositeDisposable.add(
      RxSchedulers.applySchedulers(
          viewModel.profileService.observeCurrentProfile(),
          viewModel.schedulerProvider,
        )
        .subscribe({ profile -> goToNextView(profile) }, { error -> Timber.e(error) })
    )
  }

  companion object {
    /**
     * The toolbar's menu: the skip item leaves through getProfile; other items are left
     * unhandled.
     */
    @JvmStatic
    fun onMenuItemClicked(activity: AutoResetPermissionActivity, item: MenuItem?): Boolean =
        when (item?.itemId) {
          // Records the skip event and routes through getProfile; returning true marks the menu
          // click as handled.
          R.id.menu_skip -> {
            activity.analytics.broadcastEvent("SkipBtn")
            activity.getProfile()
            true
          }
          else -> false
        }
  }
}
