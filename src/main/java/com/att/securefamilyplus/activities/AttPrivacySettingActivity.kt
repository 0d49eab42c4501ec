/*
 * Runs the carrier's privacy settings screen: onCreate inflates the layout, and initViews wires
 * three clickable rows, each with a listener object built from this activity and a distinct index.
 * Each server call is an RxJava chain added to one CompositeDisposable: deleting location data,
 * fetching the primary holder's number, the price plan and the privacy policy URL. onDestroy
 * disposes that container, cancelling any call still running. Each chain passes its start, finish
 * and outcome to small handler objects chosen by index; the static companion functions take the
 * activity as an argument instead of using this. When a delete fails with
 * AttRequestErrorException, the screen requests the primary number, and an OK result on
 * resultLauncher runs the delete again.
 */
package com.att.securefamilyplus.activities

import android.app.Activity
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import com.att.securefamilyplus.R
import com.att.securefamilyplus.StringResourceIds2
import com.att.securefamilyplus.data.service.CarrierAccountService
import com.att.securefamilyplus.exception.AttRequestErrorException
import com.att.securefamilyplus.helpers.DialogHolder
import com.att.securefamilyplus.service.AttSettingsProvider
import com.dallenia.safepath.family.core.activity.privacy.PrivacyViewModel
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.data.model.PricePlan
import com.dallenia.safepath.family.core.geofence.applySchedulers
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.dallenia.safepath.family.shared.data.model.LegalDocumentType
import com.dallenia.safepath.family.shared.data.service.LegalDocumentService
import com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber

/**
 * The carrier's privacy settings: delete the account's location data (after a confirmation
 * dialog; a line that is not the account's primary line first confirms the primary holder's
 * number), read the privacy policy, and cancel the subscription through the explanation screen
 * that fits the way the plan is billed.
 */
@AndroidEntryPoint
class AttPrivacySettingActivity : Hilt_AttPrivacySettingActivity() {

    companion object {
        /**
         * None of the three click entry points reads its view argument; only the activity matters.
         */
        @JvmStatic
        fun onDeleteAccountDataClick(activity: AttPrivacySettingActivity, view: View) {
            activity.showDialog(PrivacyDeleteLocationDialogBuilder(activity))
        }

        @JvmStatic
        fun onRequestPrivacyPolicyClick(activity: AttPrivacySettingActivity, view: View) {
            activity.requestPrivacyPolicy()
        }

        @JvmStatic
        fun onCancelSubscriptionClick(activity: AttPrivacySettingActivity, view: View) {
            activity.requestPricePlan()
        }

        /** The delete request ended, with or without success: its dialog closes. */
        @JvmStatic
        fun onAuthenticationFinished(activity: AttPrivacySettingActivity) {
            activity.authenticationDialogUtils.setVisible(false)
        }

        @JvmStatic
        fun onDeleteAccountDataSuccess(activity: AttPrivacySettingActivity) {
            // Anchoring to android.R.id.content, the activity's root content view, shows the
            // message whatever ids the layout itself defines.
            Snackbar.make(
                ActivityCompat.requireViewById<View>(activity, android.R.id.content),
                StringResourceIds2.privacy_att_delete_location_snack_bar_message,
                Snackbar.LENGTH_LONG
            ).show()
        }

        /**
         * The phone-number, price-plan and privacy-policy requests all end the same way, by hiding
         * the progress dialog; only the delete request closes authenticationDialogUtils instead.
         */
        @JvmStatic
        fun onPhoneNumberRequestFinished(activity: AttPrivacySettingActivity) {
            activity.showProgressDialog(false)
        }

        @JvmStatic
        fun onPricePlanRequestFinished(activity: AttPrivacySettingActivity) {
            activity.showProgressDialog(false)
        }

        @JvmStatic
        fun onPrivacyPolicyRequestFinished(activity: AttPrivacySettingActivity) {
            activity.showProgressDialog(false)
        }
    }

    /**
     * These lateinit fields must be assigned before any click handler or request runs; reading one
     * unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: SubscriptionDependencies

    lateinit var authenticationDialogUtils: DialogHolder

    lateinit var analytics: AnalyticsTracker

    lateinit var legalDocumentService: LegalDocumentService

    lateinit var schedulerProvider: SchedulerProvider

    lateinit var attAccountService: CarrierAccountService

    lateinit var clientConfigurationService: AttSettingsProvider

    /**
     * Holds every request's subscription; once disposed in onDestroy, any disposable added later
     * is disposed immediately instead of being kept.
     */
    private val compositeDisposable = CompositeDisposable()

    /** The primary number's confirmation: once confirmed, the delete request runs again. */
    @JvmField
    val resultLauncher: ActivityResultLauncher<android.content.Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Any other result code, such as the user backing out, deletes nothing and shows
                // nothing.
                deleteAccountData()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initViews, whose requireViewById calls throw
        // IllegalArgumentException for an id the layout lacks.
        setContentView(R.layout.activity_att_privacy_setting)
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    override fun setToolbar() {
        val toolbar = com.google.android.gms.common.wrappers.a.toolbarHelper(this)
        toolbar.title = getString(StringResourceIds2.account_settings_privacy_toolbar_title)
        toolbar.homeAsUpEnabled = true
        toolbar.setupToolbar()
    }

    private fun initViews() {
        // The second argument is all that tells the three listeners apart, so each row's index
        // must stay different.
        ActivityCompat.requireViewById<View>(this, R.id.privacy_delete_location_data_layout).setOnClickListener(AttPrivacySettingClickListener(this, 0))
        ActivityCompat.requireViewById<View>(this, R.id.privacy_policy_constraint_layout).setOnClickListener(AttPrivacySettingClickListener(this, 1))
        // The cancel part of the text is underlined as the link; the whole line takes the click.
        val cancel = getString(StringResourceIds2.privacy_att_cancel_account_cancel_substring)
        val text = getString(StringResourceIds2.privacy_att_cancel_account, cancel)
        // For example, with text "Tap Cancel now" and cancel "Cancel", start is 4 and the
        // underline covers 4 to 10; a translation without the substring gives -1, so nothing is
        // underlined, but the click still works.
        val start = text.indexOf(cancel)
        val cancelText = SpannableStringBuilder(text)
        if (start >= 0) {
            cancelText.setSpan(UnderlineSpan(), start, start + cancel.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        ActivityCompat.requireViewById<TextView>(this, R.id.privacy_cancel_account_text_view).apply {
            this.text = cancelText
            // Inside apply, this is the TextView, so the activity must be named with
            // this@AttPrivacySettingActivity.
            setOnClickListener(AttPrivacySettingClickListener(this@AttPrivacySettingActivity, 2))
        }
    }

    /** Deletes the account's location data on the server. */
    fun deleteAccountData() {
        compositeDisposable.add(
            attAccountService.remoteDataSource.deleteAccountData()
                .flatMapCompletable { response ->
                    if (response.isSuccessful) {
                        Completable.complete()
                    } else {
                        // The body of a failed response is not read here; mapError builds the
                        // Throwable that reaches the error side of subscribe.
                        Completable.error(CarrierAccountService.mapError(attAccountService, response))
                    }
                }
                .applySchedulers(schedulerProvider)
                .doOnSubscribe(AttPrivacySettingConsumer(this, 0))
                .doFinally(AttPrivacySettingAction(this, 0))
                .subscribe(AttPrivacySettingAction(this, 1), AttPrivacySettingConsumer(this, 1))
        )
    }

    /** Only the primary line may delete the data: that case asks for the primary number first. */
    fun onDeleteAccountDataError(error: Throwable) {
        if (error is AttRequestErrorException) {
            // This path does not log; every other error is logged and shown as a dialog of the
            // type errorTypeOf picks.
            requestPhoneNumber()
        } else {
            Timber.e(error)
            showErrorDialog(errorTypeOf(error))
        }
    }

    /** The account's primary holder number, for its confirmation screen. */
    private fun requestPhoneNumber() {
        compositeDisposable.add(
            attAccountService.remoteDataSource.getPrimaryAccountHolderNumber()
                .flatMap { response ->
                    val number = response.body()?.primaryAccountHolderNumber
                    // A successful response whose body or number is null counts as a failure, just
                    // like an error status.
                    if (response.isSuccessful && number != null) {
                        Single.just(number)
                    } else {
                        Single.error(CarrierAccountService.mapError(attAccountService, response))
                    }
                }
                .onErrorResumeNext { error ->
                    // A not-primary-line answer carries the primary holder's number itself.
                    if (error is AttRequestErrorException) Single.just(error.primaryAccountHolderNumber) else Single.error(error)
                }
                .applySchedulers(schedulerProvider)
                .doOnSubscribe(AttPrivacySettingConsumer(this, 6))
                .doFinally(AttPrivacySettingAction(this, 2))
                .subscribe(AttPrivacySettingConsumer(this, 2), AttPrivacySettingConsumer(this, 9))
        )
    }

    /** The plan tells which cancel explanation fits: carrier billed or in-app billed. */
    @Suppress("UNCHECKED_CAST")
    private fun requestPricePlan() {
        // The plan is fetched again on every click; nothing here caches it.
        compositeDisposable.add(
            (viewModel.pricePlanService.pricePlan as Single<PricePlan>)
                .applySchedulers(schedulerProvider)
                .doOnSubscribe(AttPrivacySettingConsumer(this, 4))
                .doFinally(AttPrivacySettingAction(this, 3))
                .subscribe(AttPrivacySettingConsumer(this, 5), AttPrivacySettingConsumer(this, 3))
        )
    }

    /** Opens the privacy policy that the legal documents name; no URL, nothing opens. */
    private fun requestPrivacyPolicy() {
        // filter turns the Single into a Maybe: an empty URL completes with no value, so the
        // success consumer is skipped and only the finish action runs. Like requestPhoneNumber, it
        // uses start hook index 6.
        compositeDisposable.add(
            legalDocumentService.legalDocuments()
                .map { documents -> PrivacyViewModel.findDocumentUrl(documents, LegalDocumentType.PrivacyPolicy) }
                .filter { url -> url.isNotEmpty() }
                .applySchedulers(schedulerProvider)
                .doOnSubscribe(AttPrivacySettingConsumer(this, 6))
                .doFinally(AttPrivacySettingAction(this, 4))
                .subscribe(AttPrivacySettingConsumer(this, 7), AttPrivacySettingConsumer(this, 8))
        )
    }
}
