/*
 * Specialises the cancellation explanation screen for carrier-billed subscriptions by supplying
 * its own label and description. Tapping cancel runs a primary-account check while a dialog is
 * visible, and on success it shows the primary-account dialog. deleteAccount runs the deletion
 * while a progress dialog is shown. Both Rx chains live in one CompositeDisposable that onDestroy
 * disposes. A successful deletion logs analytics, posts a confirmation message and logs out, and
 * any error goes through onDeactivateAccountDataError.
 */
package com.att.securefamilyplus.activities.account

import android.os.Bundle
import com.att.securefamilyplus.StringResourceIds2
import com.att.securefamilyplus.activities.settings.deactivate.DeactivateDependencies
import com.att.securefamilyplus.activities.PhoneNumberFormatter
import com.att.securefamilyplus.exception.AttRequestErrorException
import com.att.securefamilyplus.helpers.DialogHolder
import com.google.firebase.sessions.k0
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.dallenia.safepath.family.shared.analytics.AnalyticsEvent2
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

class CarrierBilledSubscriptionCancelExplanationActivity : Hilt_CarrierBilledSubscriptionCancelExplanationActivity() {

    @Inject
    lateinit var viewModel: DeactivateDependencies
    @Inject
    lateinit var authenticationDialogUtils: DialogHolder
    @Inject
    lateinit var apptentiveRatingEngine: ApptentiveRatingEngine
    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    private var isSurveyEngagementPending = false
    /**
     * It is disposed rather than cleared in onDestroy, so RxJava disposes at once anything added
     * to it after that point.
     */
    private val compositeDisposable = CompositeDisposable()

    override val cancelButtonTextResourceId = StringResourceIds2.cancel_account

    override val descriptionTextResourceId = StringResourceIds2.cancel_account_carrier_billed_description

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    /**
     * The dialog is shown when the check is subscribed to and hidden by doFinally, which runs on
     * success, error or disposal.
     */
    override fun onCancelClicked() {
        // This subscription is added to compositeDisposable, so it is disposed in
        // onDestroy.
        compositeDisposable.add(
            viewModel.isPrimaryAccount()
                .doOnSubscribe { authenticationDialogUtils.setVisible(true) }
                .doFinally { authenticationDialogUtils.setVisible(false) }
                .subscribe({ showPrimaryAccountDialog() }, this::onDeactivateAccountDataError)
        )
    }

    private fun showSnackbar() {
        val app = application
        val message = getString(StringResourceIds2.account_settings_deactivate_account_sent)
        k0.showOnNextScreen(app, message)
    }

    private fun sendSuccessAnalytics() {
        // Subscription_Type is fixed to PREMIUM for every deactivation from this screen.
        val event = AnalyticsEvent2()
        event.put("Subscription_Type", "PREMIUM")
        analytics.broadcastEventWithParams("AccountDeactivationSuccess", event)
    }

    /**
     * The progress dialog stays visible from subscription until the call finishes, fails or is
     * disposed.
     */
    fun deleteAccount() {
        compositeDisposable.add(
            viewModel.deleteAccount()
                .doOnSubscribe { showProgressDialog(true) }
                .doFinally { showProgressDialog(false) }
                .subscribe(this::onDeactivateAccountSuccess, this::onDeactivateAccountDataError)
        )
    }

    /**
     * Analytics and the message are sent first; sessionManager.logout runs last.
     */
    private fun onDeactivateAccountSuccess() {
        sendSuccessAnalytics()
        showSnackbar()
        sessionManager.logout()
    }

    private fun showPrimaryAccountDialog() {
        showDialog(PrimaryAccountDialogProvider(this))
    }

    /**
     * userAdminName may be null; it is passed together with PhoneNumberFormatter.INSTANCE to build
     * the value inserted into the message.
     */
    private fun showNonPrimaryAccountDialog(userAdminName: String?) {
        showErrorDialog(
            getString(StringResourceIds2.non_primary_admin_error_dialog_title),
            getString(
                StringResourceIds2.non_primary_admin_error_dialog_message,
                com.afollestad.materialdialogs.utils.b.r(userAdminName, PhoneNumberFormatter.INSTANCE)
            )
        )
    }

    /**
     * Every error is logged as an analytics event and a warning. A non-empty
     * primaryAccountHolderNumber on an AttRequestErrorException selects the non-primary admin
     * dialog. Every other error, including one whose number is null or empty, gets a generic
     * dialog built from its error type.
     */
    fun onDeactivateAccountDataError(it: Throwable) {
        analytics.broadcastEvent("AccountDeactivationError")
        timber.log.Timber.w(it)
        when {
            it is AttRequestErrorException &&
                !it.primaryAccountHolderNumber.isNullOrEmpty() -> showNonPrimaryAccountDialog(it.primaryAccountHolderNumber)

            else -> showErrorDialog(com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf(it))
        }
    }
}
