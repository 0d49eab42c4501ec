/*
 * Confirms a newly added basic phone with the code texted to it. onCreate reads the phone's udid
 * from EXTRA_UDID and wires the confirm button and the resend text to
 * FeaturePhoneConfirmClickListener kinds 0 and 1. It also loads the device so that fillValues can
 * show its number. confirm and resend each send one request through DeviceServiceImpl and keep its
 * subscription in disposables, which onDestroy disposes. onConfirmSuccess leads to goToNextScreen,
 * which picks the main screen or the invite's success screen from EXTRA_FROM_MAIN and then
 * finishes.
 */
package com.dallenia.safepath.family.core.activity.invite

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl
import com.dallenia.safepath.family.core.geofence.RxSchedulers
import com.dallenia.safepath.family.core.helpers.ToolbarHelper
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Confirms a basic phone that was just added: its owner reads the code texted to the phone and
 * types it here; a new code can be asked for. The phone (EXTRA_UDID, its number in E.164 form) is
 * loaded first to show its number; a phone that can't be loaded closes the screen.
 */
@AndroidEntryPoint
class FeaturePhoneConfirmCodeActivity : Hilt_FeaturePhoneConfirmCodeActivity() {
    lateinit var analytics: AnalyticsTracker
    lateinit var apptentiveEngine: ApptentiveRatingEngine

    val viewModel: InviteSetupViewModel by viewModels()
    /**
     * Holds the load, confirm and resend subscriptions so that onDestroy can cancel them all at
     * once and no callback reaches a destroyed screen.
     */
    val disposables = CompositeDisposable()

    lateinit var codeEditText: EditText
    lateinit var subtitleTextView: TextView
    /**
     * Empty when the intent has no EXTRA_UDID; it is used unchanged for the load, the confirmation
     * and the resend.
     */
    var udid: String = ""

    /** The phone's number in the national format, shown in the subtitle and the code-resent message. */
    var formattedPhoneNumber: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feature_phone_confirm_code)
        codeEditText = requireViewById(R.id.feature_phone_confirm_code_edit_text)
        subtitleTextView = requireViewById(R.id.feature_phone_confirm_subtitle_text_view)
        requireViewById<Button>(R.id.feature_phone_confirm_button).setOnClickListener(FeaturePhoneConfirmClickListener(this, 0))
        requireViewById<TextView>(R.id.feature_phone_confirm_resend_code_text_view).setOnClickListener(FeaturePhoneConfirmClickListener(this, 1))
        udid = intent.getStringExtra("EXTRA_UDID") ?: ""
        // The service is cast to DeviceServiceImpl to reach observeDevice; of the two consumers
        // below, the first receives the loaded device and the second any failure.
        val device = (viewModel.deviceService as DeviceServiceImpl).observeDevice(udid)
        disposables.add(
            RxSchedulers.applySingleSchedulers(device, viewModel.schedulerProvider)
                .subscribe(FeaturePhoneConfirmConsumer(this, 0), FeaturePhoneConfirmConsumer(this, 1)),
        )
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenView("ConfirmFeaturePhonePgView", null)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun setToolbar() {
        val toolbarHelper: ToolbarHelper = com.google.android.gms.common.wrappers.a.toolbarHelper(this)
        toolbarHelper.homeAsUpEnabled = true
        toolbarHelper.setTitleRes(R.string.family_add_feature_phone_confirm_title)
        toolbarHelper.setupToolbar()
    }

    /** The loaded phone: its number (the udid) in the national format goes in the subtitle. */
    fun fillValues(device: Device) {
        // Parsing with a null region accepts only numbers in international form with a leading
        // plus, which an E.164 udid has: +12125551234 becomes (212) 555-1234, and anything that
        // fails to parse is shown as the raw udid.
        formattedPhoneNumber = try {
            val util = PhoneNumberUtil.getInstance()
            util.format(util.parse(device.udid, null), PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
        } catch (e: NumberParseException) {
            device.udid
        }
        subtitleTextView.text = getString(R.string.family_add_feature_phone_confirm_subtitle, formattedPhoneNumber)
    }

    fun confirm() {
        // Spaces around the code are dropped, so " 1234 " is sent as 1234.
        val code = codeEditText.text.toString().trim()
        // An empty code never reaches the server; the field shows the hint as its error instead.
        if (code.isEmpty()) {
            codeEditText.error = getString(R.string.family_add_feature_phone_code_hint)
            return
        }
        analytics.broadcastEvent("ConfirmFeaturePhoneBtn")
        val confirmed = (viewModel.deviceService as DeviceServiceImpl).confirmDevice(udid, code)
        // doFinally runs once the call succeeds, fails or is disposed, while the subscribe pair
        // separates success from failure; the callback kinds used here differ from those in
        // resend.
        disposables.add(
            RxSchedulers.applyCompletableSchedulers(confirmed, viewModel.schedulerProvider)
                .doOnSubscribe(FeaturePhoneConfirmConsumer(this, 2))
                .doFinally(FeaturePhoneConfirmRunnable(this, 0))
                .subscribe(FeaturePhoneConfirmRunnable(this, 1), FeaturePhoneConfirmConsumer(this, 3)),
        )
    }

    fun resend() {
        analytics.broadcastEvent("ResendFeaturePhoneCodeBtn")
        val resent = (viewModel.deviceService as DeviceServiceImpl).resendConfirmationCode(udid)
        // Same shape as confirm but with no input check, since the resend needs only the udid.
        disposables.add(
            RxSchedulers.applyCompletableSchedulers(resent, viewModel.schedulerProvider)
                .doOnSubscribe(FeaturePhoneConfirmConsumer(this, 4))
                .doFinally(FeaturePhoneConfirmRunnable(this, 2))
                .subscribe(FeaturePhoneConfirmRunnable(this, 3), FeaturePhoneConfirmConsumer(this, 5)),
        )
    }

    fun onConfirmError(throwable: Throwable) {
        timber.log.Timber.e(throwable, "Feature phone code not confirmed")
        // errorTypeOf turns the throwable into the ErrorType that the error dialog shows.
        showErrorDialog(errorTypeOf(throwable))
    }

    fun onResendError(throwable: Throwable) {
        timber.log.Timber.e(throwable, "Feature phone code not resent")
        showErrorDialog(errorTypeOf(throwable))
    }

    /** The phone is confirmed: on to the main screen when the flow came from it, else to the invite's success screen. */
    fun goToNextScreen() {
        // The flag defaults to false, so a caller that does not set it gets the invite's success
        // screen.
        if (intent.getBooleanExtra("EXTRA_FROM_MAIN", false)) {
            startMainActivity()
        } else {
            // NEW_TASK together with CLEAR_TASK empties the back stack, so back from the success
            // screen cannot return to the invite flow.
            startActivityFromResource(
                com.dallenia.safepath.family.core.StringResourceIds.InviteSuccessActivity,
                intent.extras,
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
            )
        }
        // Both branches end here, so this screen closes whichever screen follows.
        finish()
    }

    /**
     * These static handlers take the activity as a parameter, so the listener and callback classes
     * created in the activity can call back into it.
     */
    companion object {
        @JvmStatic
        fun onConfirmClick(activity: FeaturePhoneConfirmCodeActivity, view: View) {
            activity.confirm()
        }

        @JvmStatic
        fun onResendClick(activity: FeaturePhoneConfirmCodeActivity, view: View) {
            activity.resend()
        }

        @JvmStatic
        fun onConfirmFinished(activity: FeaturePhoneConfirmCodeActivity) {
            activity.showProgressDialog(false)
        }

        @JvmStatic
        fun onConfirmSuccess(activity: FeaturePhoneConfirmCodeActivity) {
            // The event is sent before the screen changes, since goToNextScreen finishes this
            // activity.
            activity.analytics.broadcastEvent("FeaturePhoneConfirmed")
            activity.goToNextScreen()
        }

        @JvmStatic
        fun onResendFinished(activity: FeaturePhoneConfirmCodeActivity) {
            activity.showProgressDialog(false)
        }

        /** A new code went out: the message names the phone's number. */
        @JvmStatic
        fun onResendSuccess(activity: FeaturePhoneConfirmCodeActivity) {
            // formattedPhoneNumber, which the message is meant to name, stays empty until
            // fillValues has run after the device load.
            activity.showDialog(FeaturePhoneResentCodeDialogConfigurer(activity))
        }
    }
}
