/*
 * Base for OTP authentication screens. It listens on the event bus from onStart to onStop, passes
 * device-registration results to the abstract success and error handlers, and sends the user to
 * the first missing onboarding permission or to the main screen. Each goToView variant and
 * goToMainView finishes this activity after starting the next one, so the auth screen leaves the
 * task's back history.
 */
package com.dallenia.safepath.family.core.activity.base

import androidx.activity.viewModels
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine
import com.dallenia.safepath.family.core.event.DeviceRegisteredEvent
import com.dallenia.safepath.family.core.event.ErrorEvent
import com.dallenia.safepath.family.core.helpers.OnboardingStateProvider
import com.dallenia.safepath.family.core.navigation.NavigationAction
import com.dallenia.safepath.family.core.navigation.permissions.PermissionsNavigationAction
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType
import com.dallenia.safepath.family.core.StringResourceIds
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import javax.inject.Inject

/**
 * Base activity for handling auth flow.
 */
abstract class BaseOtpAuthActivity : BaseActivity() {

    @Inject
    lateinit var schedulerProvider: SchedulerProvider
    @Inject
    lateinit var apptentiveRatingEngine: ApptentiveRatingEngine
    @Inject
    lateinit var eventBus: EventBus
    @Inject
    lateinit var onboardingRouter: OnboardingStateProvider

    val baseViewModel: BaseViewModel by viewModels()
    val compositeDisposable = CompositeDisposable()

    /**
     * Registering in onStart and unregistering in onStop delivers events only while the screen is
     * started; a sticky event posted while stopped arrives on the next registration.
     */
    override fun onStart() {
        super.onStart()
        eventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        eventBus.unregister(this)
    }

    override fun setToolbar() {
    }

    fun goToView(viewId: Int) {
        startActivityFromResource(viewId)
        finish()
    }

    /**
     * Subclasses may override this to go elsewhere after authentication; by default it runs the
     * permission checks.
     */
    open fun goToNextScreen() {
        goToPermissionsFlow()
    }

    open fun registerDevice() {
        Timber.i("Registering the device")
        val deviceName = com.afollestad.materialdialogs.utils.a.S()
        androidx.compose.foundation.q0.A(this, deviceName)
    }

    fun goToView(action: NavigationAction) {
        navigate(action)
        finish()
    }

    fun goToMainView() {
        startMainActivity()
        finish()
    }

    open fun goToPermissionsFlow() {
        // The first true check wins, so the order sets the screen sequence: with both notification
        // and battery permissions missing, the notification screen opens. Only activity
        // recognition is reached through a NavigationAction rather than a resource id.
        when {
            onboardingRouter.isAccessibilityServiceMissing() -> {
                goToView(StringResourceIds.AutoResetPermissionActivity)
            }
            // isLocationServicesEnabled is true when the location screen may be shown and the
            // permission is still missing, so this branch too tests for a missing permission.
            onboardingRouter.isLocationServicesEnabled() -> {
                goToView(StringResourceIds.LocationPermissionActivity)
            }
            onboardingRouter.isNotificationPermissionMissing() -> {
                goToView(StringResourceIds.NotificationPermissionActivity)
            }
            onboardingRouter.isActivityRecognitionMissing() -> {
                goToView(PermissionsNavigationAction())
            }
            onboardingRouter.isBatteryPermissionMissing() -> {
                goToView(StringResourceIds.BatteryPermissionSetupActivity)
            }
            else -> {
                goToMainView()
            }
        }
    }

    abstract fun handleRegisterDeviceError(errorType: ErrorType)

    abstract fun handleRegisterDeviceSuccess()

    /**
     * Because the event is sticky, a registration result posted before this activity registered is
     * still delivered; removing it stops a repeat delivery on the next onStart. Other tags are
     * ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    open fun onEvent(event: DeviceRegisteredEvent) {
        val type = event.tag
        if ("DEVICE_REGISTERED" == type) {
            // The sticky event is removed by the event object.
            eventBus.removeStickyEvent(event)
            handleRegisterDeviceSuccess()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEvent(event: ErrorEvent) {
        // This subscription is not sticky, so an error posted while the activity is stopped is not
        // delivered here.
        if ("DEVICE_REGISTERED" == event.message) {
            handleRegisterDeviceError(event.error)
        }
    }
}
