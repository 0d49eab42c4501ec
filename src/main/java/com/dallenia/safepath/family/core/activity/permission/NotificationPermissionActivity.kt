/*
 * Shows the notification permission step of onboarding and decides where the user goes next. The
 * buttons either request the permission, call goToAppSettings, or skip, and onResume advances on
 * its own once the permission is held or not needed. Every exit runs through goToNextFlow, which
 * loads the current profile with the view model's services and picks the next screen from the
 * onboarding flags. A single flag stops that from starting twice, and the subscriptions opened
 * here are disposed in onDestroy.
 */
package com.dallenia.safepath.family.core.activity.permission

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.activity.privacy.PrivacyStatementViewModel
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.databinding.AnchoredTextBinding
import com.dallenia.safepath.family.core.geofence.RxSchedulers
import com.dallenia.safepath.family.core.helpers.OnboardingStateProvider
import com.dallenia.safepath.family.core.managers.PermissionManager
import com.dallenia.safepath.family.core.navigation.NavigationAction
import com.dallenia.safepath.family.core.navigation.permissions.PermissionsNavigationAction
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

open class NotificationPermissionActivity : Hilt_NotificationPermissionActivity() {

    @Inject
    lateinit var runtimePermissionsManager: PermissionManager

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var onboardingRouter: OnboardingStateProvider

    private val compositeDisposable = CompositeDisposable()
    /**
     * Set when goToNextFlow starts, because onResume and both buttons can call it. It is cleared
     * only on error, so a later call can retry.
     */
    private var isNextFlowStarted = false
    private val onboardingViewModel: PrivacyStatementViewModel by viewModels()

    override fun setToolbar() {
        // no toolbar
    }

    /**
     * Lazy, so it is inflated on first use in onCreate; open, so subclasses can supply another
     * binding.
     */
    open val binding: AnchoredTextBinding by lazy {
        AnchoredTextBinding.inflate(layoutInflater)
    }

    open fun enableNowButtonClicked() {
        analytics.broadcastEvent("ActivateNotificationBtn")
        // With a rationale due, onboarding continues once the request emits; otherwise
        // goToAppSettings runs, and onResume picks up a later grant.
        if (runtimePermissionsManager.shouldShowNotificationRationale(this)) {
            compositeDisposable.add(
                runtimePermissionsManager.requestNotificationPermission(this)
                    .subscribe { goToNextFlow() }
            )
        } else {
            goToAppSettings()
        }
    }

    open fun skipButtonClicked() {
        analytics.broadcastEvent("ActivateLaterNotificationBtn")
        onboardingRouter.markAccessibilityStepDone()
        goToNextFlow()
    }

    /**
     * Each exit marks the step done, navigates, then finishes this screen.
     */
    private fun goToView(viewName: NavigationAction) {
        onboardingRouter.markAccessibilityStepDone()
        navigate(viewName)
        finish()
    }

    private fun goToView(viewName: Int) {
        onboardingRouter.markAccessibilityStepDone()
        startActivityFromResource(viewName)
        finish()
    }

    private fun goToAppSettings() {
        androidx.work.impl.j0.h0(this)
    }

    private fun goToMainView() {
        onboardingRouter.markAccessibilityStepDone()
        startMainActivity()
        finish()
    }

    private fun goToNextFlow() {
        if (isNextFlowStarted) return
        isNextFlowStarted = true
        // Each emitted profile goes to goToNextView; an error clears the flag and is logged.
        compositeDisposable.add(
            RxSchedulers.applySchedulers(
                onboardingViewModel.profileService.observeCurrentProfile(),
                onboardingViewModel.schedulerProvider
            ).subscribe(::goToNextView) { error ->
                isNextFlowStarted = false
                Timber.e(error)
            }
        )
    }

    /**
     * Admin and Viewer share the adult path; any other type is only logged, and the user stays
     * here.
     */
    private fun goToNextView(profile: Profile) {
        when (profile.type) {
            ProfileType.Admin, ProfileType.Viewer -> onAdultFlow()
            ProfileType.Child -> onChildFlow()

            else -> Timber.d("Profile type is not available")
        }
    }

    /**
     * The first missing step wins: with battery and activity recognition both missing, battery
     * setup opens first.
     */
    private fun onAdultFlow() {
        when {
            onboardingRouter.isBatteryPermissionMissing() -> goToView(StringResourceIds.BatteryPermissionSetupActivity)
            onboardingRouter.isActivityRecognitionMissing() -> goToView(PermissionsNavigationAction())
            else -> goToMainView()
        }
    }

    /**
     * Same order as the adult path, then accessibility and child education; with all four
     * satisfied, the main screen opens.
     */
    private fun onChildFlow() {
        when {
            onboardingRouter.isBatteryPermissionMissing() -> goToView(StringResourceIds.BatteryPermissionSetupActivity)
            onboardingRouter.isActivityRecognitionMissing() -> goToView(PermissionsNavigationAction())
            onboardingRouter.isAccessibilityServiceMissing() -> goToView(StringResourceIds.AccessibilitySetupActivity)
            onboardingRouter.isChildEducationPending() -> goToView(StringResourceIds.ChildEducationActivity)
            else -> goToMainView()
        }
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        setContentView(binding.root)
        initView()
    }

    open fun initView() {
        // Formatted with the app name and parsed as legacy HTML, so markup in the string shows as
        // styled text.
        binding.captionText.text = HtmlCompat.fromHtml(
            getString(
                com.dallenia.safepath.family.shared.StringResourceIds.notifications_permission_description,
                getString(StringResourceIds.app_name_resource)
            ), HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        binding.actionButton.setPrimaryButtonOnClickListener { enableNowButtonClicked() }
        binding.actionButton.setSecondaryTextButtonOnClickListener { skipButtonClicked() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending permission and profile subscriptions, so none of their callbacks navigate
        // after destruction.
        compositeDisposable.dispose()
    }

    override fun onResume() {
        super.onResume()
        // Below Android 13 notifications need no runtime grant
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Checked on every resume, so coming back with the permission granted moves on.
            val isGranted = ContextCompat.checkSelfPermission(
                runtimePermissionsManager.context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
            if (isGranted) {
                goToNextFlow()
            }
        } else {
            goToNextFlow()
        }
    }
}
