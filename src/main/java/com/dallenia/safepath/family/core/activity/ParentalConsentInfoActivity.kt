/*
 * Shows a screen that tells the user parental consent is still needed and lets them try again by
 * fetching their own device through the view model. The subtitle depends on the profile-type
 * extra. A successful fetch closes the screen, and sets a result code first when the screen was
 * opened from the privacy statement. Failures are sorted as follows: non-repository errors get a
 * generic dialog, an HTTP 451 response with a readable legal-document body is dispatched by its
 * code, and everything else falls back to a generic dialog. Fetch subscriptions live in one
 * CompositeDisposable that is disposed in onDestroy.
 */
package com.dallenia.safepath.family.core.activity

import com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf
import android.content.DialogInterface
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.activity.invite.ParentalConsentViewModel
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.data.model.LegalDocumentErrorResponse
import com.dallenia.safepath.family.core.databinding.TextPairAnchoredButtonBinding
import com.dallenia.safepath.family.core.geofence.applySchedulers
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.exception.RepositoryException
import com.dallenia.safepath.family.shared.retrofit.errors.ConsentErrorCode
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import kotlin.reflect.f0

@AndroidEntryPoint
open class ParentalConsentInfoActivity : Hilt_ParentalConsentInfoActivity() {
    private val viewModel: ParentalConsentViewModel by viewModels()
    private val binding: TextPairAnchoredButtonBinding by lazy { TextPairAnchoredButtonBinding.inflate(layoutInflater) }

    private val compositeDisposable = CompositeDisposable()
    @Inject
    lateinit var analytics: AnalyticsTracker
    /**
     * Read once from the intent in onCreate; it only decides whether onFetchOwnDeviceSuccess sets
     * a result before finishing.
     */
    private var comingFromPrivacyStatement = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val profileType = intent.getStringExtra(ARG_PROFILE_TYPE)
        comingFromPrivacyStatement = intent.getBooleanExtra(ARG_COMING_FROM_PRIVACY_STATEMENT, false)
        ViewCompat.setAccessibilityHeading(binding.titleText, true)
        // Only the exact string "Child" selects the child subtitle; any other value, including a
        // missing extra (null), gets the viewer subtitle.
        binding.subtitleText.text = if (profileType == "Child") {
            getString(R.string.parental_consent_needed_subtitle_child)
        } else {
            getString(R.string.parental_consent_needed_subtitle_viewer)
        }
        binding.anchoredButton.setPrimaryButtonOnClickListener { onTryAgainClicked() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing cancels a fetch still in flight, so its success or error callback does not run
        // after the activity is destroyed.
        compositeDisposable.dispose()
    }

    override fun setToolbar() {
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, not only on the first display.
        analytics.broadcastEventWithParams("ParentalControlConsentExplanationPgView", null)
    }

    open fun checkErrorStatusLegalReasons(throwable: RepositoryException) {
        // A RepositoryException with no HTTP response attached gets no dialog from this method.
        throwable.response?.let {
            // runCatching turns a body that fails to parse into null, so a malformed or non-JSON
            // body leads to the generic error instead of throwing.
            val errorBody = throwable.response?.errorBody()?.string()?.let { runCatching { viewModel.gson.fromJson(it, LegalDocumentErrorResponse::class.java) }.getOrNull() }
            // HTTP 451: unavailable for legal reasons
            if (it.code() == 451 && errorBody != null) {
                handleLegalDocumentError(errorBody, throwable)
            } else {
                showGenericPopUpError(throwable)
            }
        }
    }

    open fun handleLegalDocumentError(legalDocumentError: LegalDocumentErrorResponse, throwable: RepositoryException) {
        // The privacy-policy and terms codes both just close the screen; a code matching no
        // ConsentErrorCode constant shows a dialog typed from the throwable.
        when (legalDocumentError.code) {
            ConsentErrorCode.PARENTAL_CONSENT.code -> showParentalConsentRequiredDialog()
            ConsentErrorCode.PRIVACY_POLICY.code -> finish()
            ConsentErrorCode.TERMS_AND_CONDITIONS.code -> finish()
            else -> {
                showErrorDialog(errorTypeOf(throwable))
            }
        }
    }

    open fun onError(throwable: Throwable) {
        // Only RepositoryException carries the HTTP response that the legal-reason check inspects;
        // every other throwable goes straight to the generic dialog.
        if (throwable !is RepositoryException) {
            showGenericPopUpError(throwable)
        } else {
            checkErrorStatusLegalReasons(throwable)
        }
    }

    open fun showGenericPopUpError(throwable: Throwable) {
        showErrorDialog(errorTypeOf(throwable))
    }

    open fun showParentalConsentRequiredDialog() {
        // The third argument runs when the dialog's button is pressed and logs the button event;
        // the page-view event below is sent as soon as the dialog is requested.
        showErrorDialog(
            getString(R.string.parental_consent_try_again_dialog_title),
            getString(R.string.parental_consent_try_again_dialog_message),
            { _: DialogInterface ->
                analytics.broadcastEventWithParams("ParentalControlConsentRequiredBtn", null)
            },
        )
        analytics.broadcastEventWithParams("ParentalControlConsentRequiredPgView", null)
    }

    open fun onFetchOwnDeviceSuccess(device: Device) {
        if (comingFromPrivacyStatement) {
            // Without the privacy-statement flag, the screen finishes with no result set.
            setResult(11)
        }
        finish()
    }

    open fun onTryAgainClicked() {
        analytics.broadcastEventWithParams("ParentalControlConsentExplanationBtn", null)
        // The progress dialog opens on subscribe and closes in doFinally, which runs on success,
        // on error and on disposal alike.
        compositeDisposable.add(
            viewModel.fetchOwnDevice()
                .applySchedulers(schedulerProvider)
                .doOnSubscribe { showProgressDialog(true) }
                .doFinally { showProgressDialog(false) }
                .subscribe(::onFetchOwnDeviceSuccess, ::onError),
        )
    }

    companion object {
        /** The try-again button's action (ActivityCallbackAction kind 12). */
        @JvmStatic
        fun onTryAgainRequested(activity: ParentalConsentInfoActivity) {
            // Takes the same path as tapping the button, including its analytics event and the
            // progress dialog.
            activity.onTryAgainClicked()
        }

        /** The consent-required dialog closed by its button (DialogDismissListener kind 4). */
        @JvmStatic
        fun onConsentDialogDismissed(activity: ParentalConsentInfoActivity, dialog: DialogInterface) {
            // Sends only the button event; the dialog argument is not used.
            activity.analytics.broadcastEventWithParams("ParentalControlConsentRequiredBtn", null)
        }

        /**
         * Keys of the intent extras that onCreate reads.
         */
        private const val ARG_PROFILE_TYPE = "EXTRA_PROFILE_TYPE"
        private const val ARG_COMING_FROM_PRIVACY_STATEMENT = "EXTRA_COMING_FROM_PRIVACY_STATEMENT"
    }
}
