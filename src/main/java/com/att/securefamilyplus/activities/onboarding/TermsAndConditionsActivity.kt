/*
 * Shows the terms screen and, once the terms are accepted, waits on the event bus for the result
 * of device registration. A DeviceRegisteredEvent tagged "DEVICE_REGISTERED" requests a
 * battery-optimization exemption, then checks visible profiles in the background and opens the
 * main activity. An ErrorEvent with that same message closes the progress dialog and shows the
 * error. Events arrive on the main thread, and only while the activity is registered between
 * onStart and onStop. Back presses always open a cancellation dialog instead of leaving.
 */
package com.att.securefamilyplus.activities.onboarding

import android.os.Bundle
import com.att.securefamilyplus.R
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl
import com.dallenia.safepath.family.core.event.DeviceRegisteredEvent
import com.dallenia.safepath.family.core.event.ErrorEvent
import com.dallenia.safepath.family.core.geofence.RxSchedulers
import com.dallenia.safepath.family.core.helpers.OnboardingStateProvider
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class TermsAndConditionsActivity : Hilt_TermsAndConditionsActivity() {

    @Inject
    lateinit var onboardingRouter: OnboardingStateProvider
    @Inject
    lateinit var eventBus: EventBus

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun setToolbar() {
        val customToolbar = com.google.android.gms.common.wrappers.a.toolbarHelper(this)
        customToolbar.homeAsUpEnabled = true
        customToolbar.setupToolbar()
    }

    override fun onAcceptedTerms() {
        val deviceName: String = com.afollestad.materialdialogs.utils.a.S()
        androidx.compose.foundation.q0.A(this, deviceName)
    }

    override fun onBackPressed() {
        showCancellationDialog()
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with the unregister in onStop, so events posted while the
        // activity is stopped are not delivered to it.
        eventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        eventBus.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DeviceRegisteredEvent) {
        // Registration events with any other tag are ignored.
        if ("DEVICE_REGISTERED" == event.tag) {
            // The exemption is requested before the profile check starts, and the check goes ahead
            // without waiting for the exemption's outcome.
            onboardingRouter.requestBatteryOptimizationExemption()

            // The result of the visible-profile check is not used, since the main activity always
            // starts on success; on error it is logged and the main activity starts as well, and
            // the progress dialog is closed either way.
            compositeDisposable.add(
                RxSchedulers.subscribeOnAndObserveOn(
                    (viewModel.profileService as ProfileServiceImpl).getVisibleProfiles()
                        .map { it.any() },
                    schedulerProvider
                )
                    .doFinally { showProgressDialog(false) }
                    .subscribe(this::onGetVisibleProfilesSuccess) { error ->
                        Timber.e(error)
                        startMainActivity()
                    }
            )
        }
    }

    fun onGetVisibleProfilesSuccess(hasVisibleProfiles: Boolean) {
        startMainActivity()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ErrorEvent) {
        // Unlike the success handler, this one matches on the event's message rather than a tag.
        // It closes the progress dialog before showing the error, so the two dialogs do not stack.
        if ("DEVICE_REGISTERED" == event.message) {
            showProgressDialog(false)
            showErrorDialog(event.error)
        }
    }

    override val titleTextId: Int = R.string.terms_and_conditions_title

    override val termsAndConditionsTextId: Int = R.string.terms_and_conditions_text

    companion object {
        /** The end of the visible-profile check after registration: the progress dialog closes. */
        @JvmStatic
        fun hideProgressDialog(activity: TermsAndConditionsActivity) {
            activity.showProgressDialog(false)
        }
    }
}
