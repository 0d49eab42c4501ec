/*
 * Onboarding screen that asks for the activity-recognition permission and routes the user onward
 * once it is held. Each resume checks the permission. When it is granted, an active drive service
 * is paused. Then either result 10 goes back to a caller that passed the tampered-permissions
 * extra, or the current profile is read and the next screen is chosen by profile type.
 * Subscriptions from the profile read and from the in-app permission request share one
 * CompositeDisposable, which onDestroy disposes.
 */
package com.dallenia.safepath.family.core.activity.permission

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.work.impl.j0
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.activity.privacy.PrivacyViewModel
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl
import com.dallenia.safepath.family.core.databinding.ActivityRecognitionPermissionBinding
import com.dallenia.safepath.family.core.drive.DriveService
import com.dallenia.safepath.family.core.geofence.RxSchedulers
import com.dallenia.safepath.family.core.helpers.OnboardingStateProvider
import com.dallenia.safepath.family.core.managers.PermissionManager
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

class ActivityRecognitionPermissionActivity : Hilt_ActivityRecognitionPermissionActivity() {
    @Inject
    lateinit var runtimePermissionsManager: PermissionManager

    @Inject
    lateinit var onboardingRouter: OnboardingStateProvider

    @Inject
    lateinit var driveManager: DriveService

    /**
     * Holds every subscription this screen starts so onDestroy can cancel them together; anything
     * added after disposal is disposed at once.
     */
    private val compositeDisposable = CompositeDisposable()

    private val onboardingViewModel by viewModels<PrivacyViewModel>()

    /**
     * Lazy, so the layout is inflated on first use, which is the setContentView call in onCreate
     * after super has run.
     */
    private val binding by lazy { ActivityRecognitionPermissionBinding.inflate(layoutInflater) }

    /**
     * Admin and Viewer go straight to the main screen, and Child goes through the child checks;
     * any other type is only logged and the screen stays open.
     */
    fun goToNextView(profile: Profile) {
        when (profile.type) {
            ProfileType.Admin, ProfileType.Viewer -> onAdultFlow()
            ProfileType.Child -> onChildFlow()
            else -> timber.log.Timber.d("Profile type is not available")
        }
    }

    fun goToNextFlow() {
        if (!intent.hasExtra("EXTRA_FROM_TAMPERED_PERMISSIONS")) {
            // The view model's profileService must be a ProfileServiceImpl or this cast throws;
            // every profile the stream emits triggers routing.
            val currentProfile = RxSchedulers.applySchedulers(
                (onboardingViewModel.profileService as ProfileServiceImpl).observeCurrentProfile(),
                onboardingViewModel.schedulerProvider,
            )
            val observer = currentProfile.subscribe(
                { profile: Profile ->
                    goToNextView(profile)
                },
                PermissionLogConsumer.plainErrorLogConsumer,
            )
            compositeDisposable.add(observer)
        } else {
            // A caller that passed the tampered-permissions extra gets result code 10 and no
            // onward navigation.
            setResult(10)
            finish()
        }
    }

    override fun setToolbar() {
        // left blank intentionally
    }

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
        // Runs on every resume, so coming back from the system prompt or from settings re-checks
        // the permission; only an exact true result proceeds.
        if (runtimePermissionsManager.isActivityRecognitionGranted() == true) {
            if (driveManager.isDriveServiceActive()) {
                driveManager.pauseDriveService()
            }
            goToNextFlow()
        }
    }

    private fun initViews() {
        binding.run {
            headingLabel.text = getString(StringResourceIds.activity_recognition_permission_title)

            val appName = getString(StringResourceIds.app_name)
            descriptionLabel.text = getString(StringResourceIds.activity_recognition_permission_description, appName)

            buttonActivate.setOnClickListener {
                activateNowButtonClicked()
            }

            buttonLater.setOnClickListener {
                setLaterButtonClicked()
            }

            ViewCompat.setAccessibilityHeading(headingLabel, true)
        }
    }

    private fun activateNowButtonClicked() {
        // When a rationale is due, the permission is requested in-app and its results and errors
        // go to log consumers; otherwise the activity is passed to j0.h0.
        if (runtimePermissionsManager.shouldShowActivityRationale(this)) {
            val permissionRequest = runtimePermissionsManager.requestActivityRecognitionPermission(this)
            val observer = permissionRequest.subscribe(
                PermissionLogConsumer.physicalPermissionConsumer,
                PermissionLogConsumer.errorLogConsumer,
            )
            compositeDisposable.add(observer)
        } else {
            j0.h0(this)
        }
    }

    private fun setLaterButtonClicked() {
        showInfoDialog()
    }

    private fun showInfoDialog() {
        showDialog(
            ActivityRecognitionSetLaterDialogBuilder(
                this,
            ),
        )
    }

    private fun onAdultFlow() {
        goToMainView()
    }

    private fun onChildFlow() {
        when {
            // Checked in order: a missing accessibility service takes priority over pending child
            // education, and a child reaches the main screen only when neither applies.
            onboardingRouter.isAccessibilityServiceMissing() -> goToView(StringResourceIds.AccessibilitySetupActivity)
            onboardingRouter.isChildEducationPending() -> goToView(StringResourceIds.ChildEducationActivity)
            else -> goToMainView()
        }
    }

    /**
     * Both exits mark the battery step done, start the next activity and then finish, so this
     * screen does not stay on the back stack.
     */
    private fun goToMainView() {
        onboardingRouter.markBatteryStepDone()

        startMainActivity()
        finish()
    }

    private fun goToView(resId: Int) {
        onboardingRouter.markBatteryStepDone()

        startActivityFromResource(resId)
        finish()
    }

    companion object
}
