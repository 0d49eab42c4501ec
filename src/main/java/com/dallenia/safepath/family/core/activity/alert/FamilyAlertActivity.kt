/*
 * Shows an emergency countdown that sends a family alert when it reaches zero or when the user
 * taps send now. A main-thread Handler runs the same countDown Runnable once immediately and then
 * once per second. Each tick shows the remaining seconds, vibrates, animates and decrements, and
 * the tick that finds zero sends. An AtomicBoolean lets only the first trigger start the view
 * model's send-then-profile-type chain. Success logs analytics and finishes; failure shows an
 * error dialog whose dismissal finishes. Cancel, back and onDestroy remove pending ticks, and
 * onDestroy also disposes the send subscription.
 */
package com.dallenia.safepath.family.core.activity.alert

import com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor
import com.dallenia.safepath.family.core.databinding.FamilyAlertBinding
import com.dallenia.safepath.family.shared.analytics.AnalyticsEvent2
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlin.reflect.f0
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class FamilyAlertActivity : Hilt_FamilyAlertActivity() {

    @Inject
    lateinit var clientConfigurationService: ApptentiveSettingsProvider

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var apptentiveRatingEngine: ApptentiveRatingEngine

    private val binding by lazy { FamilyAlertBinding.inflate(layoutInflater) }
    private val familyAlertViewModel: FamilyAlertViewModel by viewModels()
    /**
     * Both the final tick and the send-now button reach sendFamilyAlert, so this flag makes the
     * first caller win and later calls return early.
     */
    private val isFamilyAlertSent = AtomicBoolean(false)

    /**
     * Both counts are in seconds; countdownTimeRemained drops by one per tick, while
     * countdownTimeStarting keeps the configured total.
     */
    private var countdownTimeRemained: Int = 0
    private var countdownTimeStarting: Int = 0

    private val compositeDisposable = CompositeDisposable()
    private val handler = Handler(Looper.getMainLooper())
    private val countDown = Runnable { countDownTick() }

    private fun initViews() {
        with(binding) {
            ViewCompat.setAccessibilityHeading(header, true)
            // The injected provider must also implement ClientConfigAccessor, or this cast throws
            // ClassCastException.
            countdownTimeStarting =
                (clientConfigurationService as ClientConfigAccessor).getClientConfiguration().general.sosCountdownInterval
            // The configured interval is in seconds, so 10 becomes 10000 ms for the countdown
            // view.
            countdownView.play(countdownTimeStarting.toLong() * 1000L)
            sendNowButton.setOnClickListener { onSendNowButtonClicked(it) }
            cancelButton.setOnClickListener { onCancelButtonClicked(it) }
        }
    }

    private fun onSendNowButtonClicked(view: View) {
        analytics.broadcastEvent("FamilyAlertNowBtn")
        sendFamilyAlert()
    }

    private fun onCancelButtonClicked(view: View) {
        analytics.broadcastEvent("FamilyAlertCancel")
        // Removing the queued ticks before finishing keeps a tick that lands before onDestroy from
        // sending the alert after cancel.
        stopCountdown()
        finish()
    }

    private fun onFamilyAlertFailed(error: Throwable) {
        Timber.w(error)
        analytics.broadcastEvent("FamilyAlertError")
        showErrorDialog(errorTypeOf(error)) {
            onFamilyAlertDialogDismissed(it)
        }
    }

    private fun onFamilyAlertDialogDismissed(dialog: DialogInterface) {
        finish()
    }

    private fun countDownTick() {
        if (countdownTimeRemained > 0) {
            binding.countdownText.text = countdownTimeRemained.toString()
            val v = getSystemService(VIBRATOR_SERVICE) as Vibrator
            v.vibrate(VibrationEffect.createOneShot(COUNTDOWN_VIBRATION_ITERATION_MS, VibrationEffect.DEFAULT_AMPLITUDE))
            countTextViewAnimation()
            countdownTimeRemained--
        } else {
            // The previous tick's animation leaves the text faded and enlarged, so it is reset
            // first to keep the final 0 visible.
            resetTextViewAnimation()
            binding.countdownText.text = "0"
            sendFamilyAlert()
        }
    }

    private fun countTextViewAnimation() {
        // Each tick fades the number out, lifts it 20 px and grows it 1.4 times over 900 ms, which
        // ends before the next 1000 ms tick.
        val alpha = ObjectAnimator.ofFloat(binding.countdownText, "alpha", 1f, 0f)
        val translationY = ObjectAnimator.ofFloat(binding.countdownText, "translationY", 0f, -20f)
        val scaleX = ObjectAnimator.ofFloat(binding.countdownText, "scaleX", 1f, 1.4f)
        val scaleY = ObjectAnimator.ofFloat(binding.countdownText, "scaleY", 1f, 1.4f)

        AnimatorSet().apply {
            duration = COUNTDOWN_TEXT_ANIMATION_INTERVAL_MS
            playTogether(alpha, translationY, scaleX, scaleY)
            start()
        }
    }

    private fun resetTextViewAnimation() {
        with(binding.countdownText) {
            alpha = 1f
            translationY = 0f
            scaleX = 1f
            scaleY = 1f
        }
    }

    private fun sendAnalyticEvents(profileType: String) {

        val event = AnalyticsEvent2().apply {
            put("ProfileType", profileType)
        }
        analytics.broadcastEventWithParams("FamilyAlertSuccess", event)
        apptentiveRatingEngine.engageEvent("FamilyAlertSuccess")
    }

    private fun sendFamilyAlert() {

        // send the alert only once
        if (!isFamilyAlertSent.compareAndSet(false, true)) {
            Timber.i("Family Alert was already sent")
            return
        }

        // andThen asks for the profile type only after the send completes. The progress dialog
        // shows on subscribe and hides in doFinally on success or error. Adding to
        // compositeDisposable lets onDestroy cancel a send still in flight.
        compositeDisposable.add(
            familyAlertViewModel.sendFamilyAlert()
                .andThen(familyAlertViewModel.getProfileType())
                .doOnSubscribe { showProgressDialog(true) }
                .doFinally { hideSendProgress() }
                .subscribe(
                    { profileType ->
                        sendAnalyticEvents(profileType)
                        finish()
                    },
                    ::onFamilyAlertFailed
                )
        )
    }

    private fun hideSendProgress() {
        showProgressDialog(false)
    }

    private fun startCountdown() {
        // Dropping queued ticks first keeps a restart from running an older schedule alongside the
        // new one.
        handler.removeCallbacks(countDown)
        countdownTimeRemained = countdownTimeStarting
        handler.post(countDown)
        // With an interval of 5, there is one immediate post plus posts at 1000 to 5000 ms. The
        // first five runs show 5, 4, 3, 2 and 1, and the sixth finds zero and sends.
        for (i in 1..countdownTimeStarting) {
            handler.postDelayed(countDown, i * COUNTDOWN_SECOND_INTERVAL_MS)
        }
    }

    private fun stopCountdown() {
        handler.removeCallbacks(countDown)
    }

    override fun setToolbar() {
        // no toolbar on this activity
    }

    /**
     * Back logs the same cancel event as the cancel button; the pending ticks are only removed
     * later in onDestroy.
     */
    override fun onBackPressed() {
        analytics.broadcastEvent("FamilyAlertCancel")
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        initViews()
        startCountdown()
    }

    override fun onDestroy() {
        super.onDestroy()
        stopCountdown()
        compositeDisposable.dispose()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so each return to the screen records another page view.
        analytics.broadcastUserProperty("FamilyAlertPgView", null)
    }

    companion object {
        /** The alert's send finished (ActivityCallbackAction kind 14): the progress goes. */
        @JvmStatic
        fun onAlertActionComplete(activity: FamilyAlertActivity) {
            activity.hideSendProgress()
        }

        /** The alert's dialog closed (DialogDismissListener kind 5). */
        @JvmStatic
        fun onAlertDialogDismissed(activity: FamilyAlertActivity, dialog: DialogInterface) {
            activity.onFamilyAlertDialogDismissed(dialog)
        }

        private const val COUNTDOWN_SECOND_INTERVAL_MS = 1_000L
        private const val COUNTDOWN_VIBRATION_ITERATION_MS = 350L
        /**
         * This stays below COUNTDOWN_SECOND_INTERVAL_MS, so each number's animation ends before
         * the next tick replaces it.
         */
        private const val COUNTDOWN_TEXT_ANIMATION_INTERVAL_MS = 900L
    }
}
