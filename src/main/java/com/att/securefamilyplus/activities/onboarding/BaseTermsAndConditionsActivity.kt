/*
 * Runs a terms-and-conditions screen that subclasses adapt through the abstract title and text ids
 * and the onAcceptedTerms callback. onCreate inflates the binding and calls initViews, which sets
 * the title, starts the legal-documents request that fills the subheader, and wires both buttons.
 * Continue runs syncDevices and then doAcceptSideEffects before onAcceptedTerms, and cancel opens
 * a confirmation dialog. Subscriptions go into compositeDisposable, which onDestroy disposes, and
 * errors end in handleError or handleAcceptTermsError, which hide the progress dialog.
 */
package com.att.securefamilyplus.activities.onboarding

import android.os.Bundle
import com.att.securefamilyplus.databinding.TermsAndConditionsBinding
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.data.service.AccountRepository
import com.dallenia.safepath.family.core.data.service.DeviceService4
import com.dallenia.safepath.family.core.geofence.RxSchedulers
import com.dallenia.safepath.family.shared.data.model.LegalDocument
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber

abstract class BaseTermsAndConditionsActivity : Hilt_BaseTermsAndConditionsActivity() {

    lateinit var analytics: AnalyticsTracker

    lateinit var viewModel: OnboardingServices

    val compositeDisposable = CompositeDisposable()

    open val screenEvent: String
        get() = "SubscriptionTermsPgView"
    private val binding: TermsAndConditionsBinding by lazy { TermsAndConditionsBinding.inflate(layoutInflater) }
    abstract val titleTextId: Int
    abstract val termsAndConditionsTextId: Int
    /**
     * This is a getter, not a stored value, so every read builds and subscribes a new request, and
     * initViews reads it once. Fetched documents pass through syncDevicesResult before
     * formatSubheaderText, and the progress dialog is shown on subscribe and hidden on success or
     * failure.
     */
    open val initViewsDisposables: Array<Disposable>
        get() = arrayOf(
            RxSchedulers.scheduleSingle(
                (viewModel.legalDocumentService as DeviceService4).getLegalDocuments()
                    .map { viewModel.syncDevicesResult(it) },
                schedulerProvider
            )
                .doOnSubscribe { showProgressDialog(true) }
                .doFinally { showProgressDialog(false) }
                .subscribe({ formatSubheaderText(it) }, { handleError(it) })
        )

    /**
     * While true, each onResume re-runs doAcceptSideEffects and calls onAcceptedTerms if it
     * completes.
     */
    var shouldRetryAcceptSideEffects = false

    abstract fun onAcceptedTerms()

    open fun doAcceptSideEffects(): Completable =
        (viewModel.apiService as AccountRepository).acceptSideEffects()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initViews()
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenView(screenEvent, null)
        checkAcceptSideEffectsRetry()
    }

    override fun onDestroy() {
        super.onDestroy()
        // After dispose, RxJava disposes anything later added to the same CompositeDisposable at
        // once, so no tracked subscription outlives the activity.
        compositeDisposable.dispose()
    }

    open fun handleError(throwable: Throwable) {
        showProgressDialog(false)
        Timber.e(throwable)
        showErrorDialog(com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf(throwable))
    }

    private fun checkAcceptSideEffectsRetry() {
        if (!shouldRetryAcceptSideEffects) {
            return
        }

        // This subscription is added to compositeDisposable, so it is disposed in
        // onDestroy.
        compositeDisposable.add(
            doAcceptSideEffects()
                .doOnSubscribe { showProgressDialog(true) }
                .subscribe({ onAcceptedTerms() }, { handleAcceptTermsError(it) })
        )
    }

    internal fun formatSubheaderText(docs: List<LegalDocument>) {
        com.bumptech.glide.DisplayHelpers.setLegalDocumentsText(this, binding.subheaderText, termsAndConditionsTextId, docs)
    }

    open fun initViews() {
        binding.titleText.setText(titleTextId)

        // The array is spread so each disposable is tracked, and subclasses can add or replace
        // startup requests by overriding initViewsDisposables.
        compositeDisposable.addAll(*initViewsDisposables)

        binding.continueButton.setOnClickListener { onContinueClicked() }
        binding.cancelButton.setOnClickListener { onCancelClicked() }
    }

    open fun onCancelClicked() {
        analytics.broadcastEvent("SubscriptionTermsDeclinedBtn")
        showCancellationDialog()
    }

    open fun onContinueClicked() {
        analytics.broadcastEvent("SubscriptionTermsAcceptedBtn")

        // A syncDevices failure reaches the subscribe error handler and skips onAcceptedTerms. A
        // doAcceptSideEffects failure is reported through handleAcceptTermsError and then
        // swallowed by onErrorComplete, so onAcceptedTerms still runs.
        val acceptTerms = (viewModel.legalDocumentService as DeviceService4).syncDevices()
            .andThen(
                doAcceptSideEffects()
                    .onErrorComplete {
                        handleAcceptTermsError(it)
                        true
                    }
            )
        compositeDisposable.add(
            RxSchedulers.scheduleCompletable(acceptTerms, schedulerProvider)
                .doOnSubscribe { showProgressDialog(true) }
                .subscribe(
                    { onAcceptedTerms() },
                    { throwable -> handleAcceptTermsError(throwable) }
                )
        )
    }

    open fun handleAcceptTermsError(throwable: Throwable) {
        showProgressDialog(false)
        Timber.e(throwable)

        // When c.Y returns true for the throwable, it is only logged at info level and no dialog
        // appears; the progress dialog is hidden in both branches.
        if (com.bumptech.glide.c.Y(throwable)) {
            Timber.i("Error on accepting terms is a legal error, ignoring.")
        } else {
            showErrorDialog(com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf(throwable))
        }
    }

    fun showCancellationDialog() {
        showDialog(TermsDialogConfigurer(this))
    }
}
