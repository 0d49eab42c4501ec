package com.dallenia.safepath.family.core.activity.permission

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.databinding.AnchoredTextBinding
import com.dallenia.safepath.family.core.drive.DriveService
import com.dallenia.safepath.family.core.helpers.OnboardingStateProvider
import com.dallenia.safepath.family.core.managers.LocationPermissionHelper
import com.dallenia.safepath.family.core.managers.PermissionManager
import com.dallenia.safepath.family.core.navigation.NavigationAction
import com.dallenia.safepath.family.core.navigation.permissions.PermissionsNavigationAction
import com.dallenia.safepath.family.shared.data.model.LocationPermission
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType
import com.dallenia.safepath.family.shared.data.service.ProfileService
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Onboarding step that asks for the location permission: the disclosure dialog comes first, then
 * the system request; when background access is still missing afterwards, a dialog explains it.
 * Every way out goes on to the next missing setup step for the profile's type.
 */
open class LocationPermissionActivity : Hilt_LocationPermissionActivity() {

    @Inject
    lateinit var runtimePermissionsManager: PermissionManager

    @Inject
    lateinit var onboardingRouter: OnboardingStateProvider

    @Inject
    lateinit var driveManager: DriveService

    @Inject
    lateinit var profileService: ProfileService

    @Inject
    lateinit var locationPermissionsManager: LocationPermissionHelper

    @Inject
    lateinit var analytics: AnalyticsTracker

    private val compositeDisposable = CompositeDisposable()

    open val binding: AnchoredTextBinding by lazy {
        AnchoredTextBinding.inflate(layoutInflater)
    }

    override fun setToolbar() {
        // no toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
    }

    open fun initView() {
        binding.captionText.text = HtmlCompat.fromHtml(
            getString(
                StringResourceIds.location_permission_description,
                getString(StringResourceIds.app_name_resource)
            ), HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        binding.actionButton.setPrimaryButtonText(StringResourceIds.location_permission_allow_now_button)
        binding.actionButton.setSecondaryTextButtonText(StringResourceIds.location_permission_activate_later_button)
        binding.actionButton.setPrimaryButtonOnClickListener(LocationPermissionClickListener(this, 0))
        binding.actionButton.setSecondaryTextButtonOnClickListener(LocationPermissionClickListener(this, 1))
    }

    override fun onResume() {
        super.onResume()
        analytics.broadcastEventWithParams("LocationPermissionExplanationPgView", null)
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    /**
     * The system request runs only after the user accepted the disclosure.
     */
    fun onLocationDisclosureDialogAllowed() {
        compositeDisposable.add(
            runtimePermissionsManager.requestLocationPermissions(this)
                .subscribe({ onLocationPermissionResult() }, { error ->
                    Timber.e(error)
                    goToNextView()
                })
        )
    }

    fun onLocationDisclosureDialogDenied() {
        goToNextView()
    }

    /**
     * With only foreground access granted, the background dialog explains the missing part; its
     * negative button goes on, its positive button leaves the user here to grant it in settings.
     */
    private fun onLocationPermissionResult() {
        when (runtimePermissionsManager.getLocationPermission()) {
            LocationPermission.WhileInUse -> {
                val message = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    StringResourceIds.location_permission_access_background_required_content_android10_and_above
                } else {
                    StringResourceIds.location_permission_access_background_required_content
                }
                LocationBackgroundDialogBuilder(this, message)
                    .invoke(MaterialDialog(this, MaterialDialog.DEFAULT_BEHAVIOR))
                    .show()
            }
            LocationPermission.Always -> {
                // With location granted all the time, drive detection can be set up; setup()
                // checks on its own whether drive is enabled for this phone and profile.
                compositeDisposable.add(driveManager.setup().subscribe({}, { error -> Timber.e(error) }))
                goToNextView()
            }
            else -> goToNextView()
        }
    }

    /**
     * Loads the current profile and routes by its type; a failed load is only logged and leaves
     * the user on this screen. Opened from the tampered-permissions path, the screen returns
     * result code 10 to its caller and closes instead.
     */
    fun goToNextView() {
        if (intent.hasExtra("EXTRA_FROM_TAMPERED_PERMISSIONS")) {
            setResult(10)
            finish()
            return
        }
        // The view was seen: the onboarding check asks again only after its interval (as the dialog's dismissal).
        jonathanfinerty.once.Once.markDone("ONCE_REMEMBER_LAST_SEEN_LOCATION_PERMISSION_VIEW")
        compositeDisposable.add(
            profileService.observeCurrentProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::goToNextView) { error ->
                Timber.e(error)
            }
        )
    }

    private fun goToNextView(profile: Profile) {
        when (profile.type) {
            ProfileType.Admin, ProfileType.Viewer -> onAdultFlow()
            ProfileType.Child -> onChildFlow()
            else -> Timber.d("Profile type is not available")
        }
    }

    private fun onAdultFlow() {
        when {
            onboardingRouter.isNotificationPermissionMissing() -> goToView(StringResourceIds.NotificationPermissionActivity)
            onboardingRouter.isBatteryPermissionMissing() -> goToView(StringResourceIds.BatteryPermissionSetupActivity)
            onboardingRouter.isActivityRecognitionMissing() -> goToView(PermissionsNavigationAction())
            else -> goToMainView()
        }
    }

    private fun onChildFlow() {
        when {
            onboardingRouter.isNotificationPermissionMissing() -> goToView(StringResourceIds.NotificationPermissionActivity)
            onboardingRouter.isBatteryPermissionMissing() -> goToView(StringResourceIds.BatteryPermissionSetupActivity)
            onboardingRouter.isActivityRecognitionMissing() -> goToView(PermissionsNavigationAction())
            onboardingRouter.isAccessibilityServiceMissing() -> goToView(StringResourceIds.AccessibilitySetupActivity)
            onboardingRouter.isChildEducationPending() -> goToView(StringResourceIds.ChildEducationActivity)
            else -> goToMainView()
        }
    }

    private fun goToView(viewName: Int) {
        startActivityFromResource(viewName)
        finish()
    }

    private fun goToView(viewName: NavigationAction) {
        navigate(viewName)
        finish()
    }

    private fun goToMainView() {
        startMainActivity()
        finish()
    }

    companion object {
        @JvmStatic
        fun onPrimaryClick(activity: LocationPermissionActivity, view: View) {
            activity.analytics.broadcastEvent("LocationPermissionEnableBtn")
            activity.locationPermissionsManager.showLocationDisclosure(
                LocationDisclosureCallback(activity, 0),
                LocationDisclosureCallback(activity, 1),
                false
            )
        }

        @JvmStatic
        fun onSecondaryClick(activity: LocationPermissionActivity, view: View) {
            activity.analytics.broadcastEvent("LocationPermissionEnableLaterBtn")
            activity.goToNextView()
        }
    }
}
