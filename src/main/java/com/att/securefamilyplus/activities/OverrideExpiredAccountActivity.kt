/*
 * Shows the screen for an account that can no longer be used, in one of two layouts chosen from
 * the expiration info: an in-app subscription expiry with its cancel date, or a carrier suspension
 * that names a phone number to call. Outside the OTP flow, that number comes from the primary
 * account, fetched with RxJava. If the fetch fails, the number comes from the configuration extras
 * parsed with Gson, or from a string resource when the extras have none. The single action button
 * either logs the session out or, after an OTP sign-in, reopens the presentation screen. The
 * pending request is disposed together with the activity.
 */
package com.att.securefamilyplus.activities

import android.content.Intent
import android.os.Bundle
import com.att.securefamilyplus.StringResourceIds2
import com.att.securefamilyplus.activities.onboarding.OverridePresentationActivity
import com.att.securefamilyplus.data.model.AttConfigurationExtras
import com.att.securefamilyplus.data.service.CarrierAccountService
import com.att.securefamilyplus.databinding.ExpiredAccountBinding
import com.att.securefamilyplus.service.AttSettingsProvider
import com.google.gson.Gson
import com.dallenia.safepath.family.core.geofence.applySchedulers
import com.dallenia.safepath.family.core.managers.session.SessionManager
import com.dallenia.safepath.family.core.util.SchedulerProvider
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class OverrideExpiredAccountActivity : Hilt_OverrideExpiredAccountActivity() {

    @Inject
    lateinit var attAccountService: CarrierAccountService

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var clientConfigurationService: AttSettingsProvider

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    /**
     * Holds the primary-account request so that onDestroy can cancel it.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Assigned only in initViewsForCarrierSuspension; because it is lateinit, reading it before
     * then throws.
     */
    private lateinit var customerServicePhoneNumber: String

    private val binding: ExpiredAccountBinding by inflate()
    /**
     * Read once, on first access, through FromOnboardingExtraReader. It decides whether the
     * account is fetched and what the button does.
     */
    private val fromOtpFlow: Boolean by fromOnboardingExtra()

    override fun setToolbar() {
        // Do not use toolbar on this activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initViews() {
        setContentView(binding.root)
        // A null info and a null recoveryUrl both lead to the carrier suspension layout; only a
        // present recoveryUrl selects the in-app expiry layout.
        val expirationInfo = getExpirationInfo()
        if (expirationInfo?.recoveryUrl != null) {
            initViewsForIAPExpiration()
        } else {
            initViewsForCarrierSuspension()
        }
    }

    override fun onBackPressed() {
        // Finishes this activity and those below it with the same affinity, so back does not
        // reveal an earlier screen.
        finishAffinity()
    }

    private fun initViewsForCarrierSuspension() {
        // The extras are a JSON string in the client configuration; only
        // customerServicePhoneNumber is read from them.
        val carrierExtras =
            Gson().fromJson(
                clientConfigurationService.getClientConfiguration().extras,
                AttConfigurationExtras::class.java
            )
        // Null and empty both fall back to the default resource, so an extras value of "" shows
        // the resource's number.
        customerServicePhoneNumber = carrierExtras.customerServicePhoneNumber.orEmpty().ifEmpty {
            getString(StringResourceIds2.account_expired_postpaid_default_customer_service_number)
        }
        // This branch passes no number and starts no account request.
        if (fromOtpFlow) {
            // We show the carrier suspension screen directly when sign-in is done via OTP
            setupPostPaidScreen()
        } else {
            // Shown before the request starts; doFinally runs its action after success and after
            // error alike.
            showProgressDialog(true)
            compositeDisposable.add(
                attAccountService
                    .getPrimaryAccountData()
                    .applySchedulers(schedulerProvider)
                    .doFinally(ActivityCallbackAction(this, 1))
                    .subscribe(
                        { accountData ->
                            setupPostPaidScreen(accountData.primaryAccountHolderNumber)
                        },
                        {
                            // On any error, the configured customer service number is shown
                            // instead of the account holder's number.
                            setupPostPaidScreen(customerServicePhoneNumber)
                        }
                    )
            )
        }
    }

    fun setupPostPaidScreen(phoneNumber: String? = null) {
        // Hyphens become dots here and again on the result, so none survive: "1-800-555" ends as
        // "1.800.555".
        val cleanedCSPhoneNumberTransformer: (String) -> String = { it.replace("-", ".") }
        val cleanedCSPhoneNumber = com.afollestad.materialdialogs.utils.b.r(phoneNumber, cleanedCSPhoneNumberTransformer)
            .replace("-", ".")

        with(binding) {
            titleText.setText(StringResourceIds2.account_expired_postpaid_title)
            // Only the click handler is set, so the button keeps the text from its layout.
            actionButton.setOnClickListener { onPostPaidButton() }
            bodyText.text = getString(
                StringResourceIds2.account_expired_postpaid_body,
                cleanedCSPhoneNumber
            )
        }
    }

    private fun initViewsForIAPExpiration() {
        with(binding) {
            titleText.setText(StringResourceIds2.account_expired_prepaid_title)
            actionButton.setText(StringResourceIds2.account_expired_prepaid_button)
            actionButton.setOnClickListener { showInAppSubscriptionInfo() }
            // Read again here; when it is null, the body keeps its layout text.
            val expirationInfo = getExpirationInfo()
            if (expirationInfo != null) {
                val bodyDateText = getString(
                    StringResourceIds2.account_expired_prepaid_body_date_part,
                    *Calendar.getInstance().run {
                        time = expirationInfo.cancelAt
                        arrayOf(
                            get(Calendar.DAY_OF_MONTH).toString(),
                            getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()),
                            get(Calendar.YEAR).toString()
                        )
                    }
                )
                bodyText.text = getString(
                    StringResourceIds2.account_expired_prepaid_body,
                    bodyDateText
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops a request that is still running, so its callbacks do not run after the
        // activity is destroyed.
        compositeDisposable.dispose()
    }

    private fun onPostPaidButton() {
        if (fromOtpFlow) {
            onPostPaidButtonOTP()
        } else {
            sessionManager.forceLogout()
        }
    }

    private fun onPostPaidButtonOTP() {
        val intent = Intent(this, OverridePresentationActivity::class.java).apply {
            // CLEAR_TOP removes any activities above an existing presentation screen in the task;
            // finish then drops this one as well.
            flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
        finish()
    }

    /**
     * The inflater's result is cast, so a result of any other type throws ClassCastException on
     * first access, which happens in setContentView.
     */
    private fun inflate(): Lazy<ExpiredAccountBinding> =
        lazy { OverrideExpiredAccountBindingInflater(this).invoke() as ExpiredAccountBinding }

    private fun fromOnboardingExtra(): Lazy<Boolean> = lazy(FromOnboardingExtraReader(this))

    companion object {
        /** The primary-account check ended, either way: its progress dialog closes. */
        @JvmStatic
        fun onCarrierSuspensionFinished(activity: OverrideExpiredAccountActivity) {
            activity.showProgressDialog(false)
        }
    }
}
