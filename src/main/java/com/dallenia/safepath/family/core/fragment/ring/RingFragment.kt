/*
 * Sends a ring request to one device, whose id is EXTRA_DEVICE_UDID on the host activity's intent,
 * and shows the request's progress. onCreateView builds the binding from five required views,
 * reads the minimum retry interval from client configuration, and looks up the device and its
 * profile. If the per-device key was marked done within that interval, the state becomes Waiting
 * and a countdown starts. Otherwise the state becomes Loading and a ring command is sent on the io
 * scheduler, with its result observed on the main thread. updateViewState then renders the title,
 * description and animation for the current state.
 */
package com.dallenia.safepath.family.core.fragment.ring

import android.animation.ValueAnimator
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.att.securefamilyplus.databinding.PhoneNumberBinding
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.activity.homebase.HomeBaseRxCallback
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.data.model.command.RingCommand
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor
import com.dallenia.safepath.family.core.fragment.permission.BaseHiltFragment
import com.dallenia.safepath.family.core.fragment.provision.usernamepassword.DispatchingClickListener
import com.dallenia.safepath.family.shared.data.model.DevicePlatform
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.data.model.core.device.data.SmartPhoneData
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.helpers.date.DateHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import jonathanfinerty.once.Once

class RingFragment : BaseHiltFragment(1) {

    @Inject
    lateinit var analytics: AnalyticsTracker

    val viewModel by viewModels<RingViewModel>()

    /**
     * Set in onCreateView and nulled in onDestroyView; updateViewState dereferences it with !!, so
     * it may only be called while the view exists.
     */
    @JvmField
    var binding: PhoneNumberBinding? = null

    var deviceUdid: String? = null

    var countDownTimer: CountDownTimer? = null

    var device: Device? = null

    var profile: Profile? = null

    /**
     * Minimum number of seconds between ring attempts, read from client configuration; it sets the
     * Once window and is also shown in the texts.
     */
    var retryIntervalSeconds: Long = 0L

    /**
     * Holds the send-command subscription; it is disposed in onDestroy, not in onDestroyView.
     */
    val disposables = CompositeDisposable()

    /**
     * onCreateView replaces this initial Ringing with Waiting or Loading before calling
     * updateViewState.
     */
    var state = RingState.Ringing

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(LayoutResourceIds.dialog_fragment_ring, container, false)
        // Each lookup runs only if the previous view was found; the first missing id is reported.
        var missingId = ViewIdHolder.animation_view
        val animationView = ViewBindings.findChildViewById<android.view.View>(view, missingId) as LottieAnimationView?
        if (animationView != null) {
            missingId = ViewIdHolder.container
            val containerLayout = ViewBindings.findChildViewById<android.view.View>(view, missingId) as ConstraintLayout?
            if (containerLayout != null) {
                missingId = ViewIdHolder.ring_dialog_description
                val descriptionView = ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextView?
                if (descriptionView != null) {
                    missingId = ViewIdHolder.ring_dialog_title
                    val titleView = ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextView?
                    if (titleView != null) {
                        missingId = ViewIdHolder.ring_ok_button
                        val okButton = ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextView?
                        if (okButton != null) {
                            val binding = PhoneNumberBinding(
                                view as ScrollView,
                                animationView,
                                containerLayout,
                                descriptionView,
                                titleView,
                                okButton
                            )
                            this.binding = binding

                            // Makes the dialog window background transparent so only the layout's
                            // own background shows; this does nothing when there is no dialog.
                            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                            deviceUdid = activity?.intent?.getStringExtra("EXTRA_DEVICE_UDID")
                            val deviceUdid = deviceUdid
                            // With no device id the fragment dismisses itself and returns the root
                            // without reading config, device or profile, and without rendering any
                            // state.
                            if (deviceUdid == null) {
                                dismiss()
                                return binding.root as ScrollView
                            }

                            retryIntervalSeconds = (viewModel.clientConfigurationService as ClientConfigAccessor).clientConfiguration.general.ringMinimumIntervalBetweenRetries.toLong()

                            device = viewModel.deviceService.findDevice(deviceUdid)
                            // The profile lookup depends on the device found just above; if
                            // findDevice returns null, getProfile receives null.
                            profile = viewModel.profileService.getProfile(device?.profile)

                            (binding.flagImageView as TextView).setOnClickListener(DispatchingClickListener(this, 5))

                            // The key includes the device id, so each device has its own retry
                            // window in Once's records.
                            val lastPlayedSharedPrefsKey = "RING_LAST_PLAYED_$deviceUdid"

                            // With a time unit, Once.beenDone is true only when the key was marked
                            // done within the last retryIntervalSeconds.
                            if (Once.beenDone(TimeUnit.SECONDS, retryIntervalSeconds, lastPlayedSharedPrefsKey)) {
                                state = RingState.Waiting
                                val lastPlayed = Once.lastDone(lastPlayedSharedPrefsKey)
                                // If lastDone returns null, the state is still Waiting but no
                                // countdown runs.
                                if (lastPlayed != null) {
                                    // The interval in milliseconds minus the current time, plus
                                    // lastPlayed.time, gives the time still to wait. For example,
                                    // with 120 s, lastPlayed 1,000,000 ms and now 1,050,000 ms:
                                    // 1,000,000 + 120,000 − 1,050,000 = 70,000 ms.
                                    val timeLeft = TimeUnit.SECONDS.toMillis(retryIntervalSeconds) - Date().time
                                    countDownTimer = RingCountDownTimer(lastPlayed.time + timeLeft, this).start()
                                }
                            } else {
                                state = RingState.Loading

                                val ringCommand = RingCommand()

                                // Both handlers given to subscribe receive this fragment, and the
                                // first also gets the per-device key, so any further state change
                                // comes from them.
                                val sendCommandDisposable = viewModel.deviceService.sendCommand(deviceUdid, ringCommand)
                                    .subscribeOn(viewModel.schedulerProvider.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                        androidx.room.rxjava3.CompletionAction(24, lastPlayedSharedPrefsKey, this),
                                        HomeBaseRxCallback(this, 4)
                                    )
                                // Adding the subscription here means disposing the container in
                                // onDestroy also disposes a request still in flight.
                                disposables.add(sendCommandDisposable)
                            }

                            // This renders once with the state chosen above; any later state
                            // change shows only after another call.
                            updateViewState()

                            return binding.root as ScrollView
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cancelling here stops the countdown from ticking after the dialog is dismissed.
        countDownTimer?.run { cancel() }
    }

    override fun onResume() {
        super.onResume()

        analytics.broadcastEventWithParams("RingPgView", null)
    }

    fun updateViewState() {
        val binding = binding!!

        when (state) {
            RingState.Loading -> {
                binding.regionEditText.visibility = View.INVISIBLE
                (binding.flagImageView as TextView).visibility = View.INVISIBLE
                (binding.iconImageView as TextView).text = getString(StringResourceIds.ring_dialog_title_connecting)
            }
            RingState.Ringing -> {
                binding.regionEditText.visibility = View.VISIBLE
                (binding.flagImageView as TextView).visibility = View.VISIBLE
                (binding.iconImageView as TextView).text = getString(StringResourceIds.ring_dialog_title_ringing)

                // The cast expects the device data to be SmartPhoneData. Only iOS gets its own
                // description; every other platform uses the Android text.
                val platform = (device?.data as SmartPhoneData).platform
                val descriptionResId = if (platform == DevicePlatform.iOS) {
                    StringResourceIds.ring_dialog_ringing_ios_description
                } else {
                    StringResourceIds.ring_dialog_ringing_android_description
                }

                // A whole number of minutes is shown as a bare number, and anything else as a
                // formatted duration: 300 s gives "5", while 90 s goes to
                // DateHelper.formatDuration(90,000 ms).
                val formattedRetryInterval = if (retryIntervalSeconds % 60 == 0L) {
                    (retryIntervalSeconds / 60).toString()
                } else {
                    DateHelper.formatDuration(TimeUnit.SECONDS.toMillis(retryIntervalSeconds))
                }

                // The resource is formatted with the profile name and the interval, then parsed as
                // HTML in legacy mode so markup in the string styles the text.
                val descriptionText = HtmlCompat.fromHtml(
                    getString(descriptionResId, profile?.name, formattedRetryInterval),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                (binding.regionEditText as TextView).text = descriptionText
            }
            // Waiting shows the full configured interval through formatDuration, not the time that
            // remains.
            RingState.Waiting -> {
                binding.regionEditText.visibility = View.VISIBLE
                (binding.flagImageView as TextView).visibility = View.VISIBLE
                (binding.iconImageView as TextView).text = getString(StringResourceIds.ring_dialog_title_wait)
                (binding.regionEditText as TextView).text = getString(
                    StringResourceIds.ring_dialog_wait_description,
                    DateHelper.formatDuration(TimeUnit.SECONDS.toMillis(retryIntervalSeconds))
                )
            }
        }

        // The animation follows the same state as the texts above. RESTART makes each repeat start
        // again from the first frame, and playAnimation starts playback on every call.
        with(binding.countryCodeNumberText as LottieAnimationView) {
            when (state) {
                RingState.Loading -> setAnimation("ring_animations/loading.json")
                RingState.Ringing -> setAnimation("ring_animations/ring.json")
                RingState.Waiting -> setAnimation("ring_animations/wait.json")
            }
            repeatMode = ValueAnimator.RESTART
            playAnimation()
        }
    }
}
