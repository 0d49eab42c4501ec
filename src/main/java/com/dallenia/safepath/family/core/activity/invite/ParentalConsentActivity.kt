/*
 * Shows a parental consent document in a web view and handles the parent's answer. Startup reads
 * the intent flags, which pick one of three flows: an updated or notified consent, a home-base
 * setup, or creating a child profile. Loading the legal documents fills the web view. Each
 * finished page load re-arms scroll listeners that keep the agree button disabled until scrollable
 * content has been read to its bottom. Agree and decline then branch on the same flags into
 * profile creation, consent acceptance or navigation, and all Rx subscriptions are collected in
 * one CompositeDisposable that is cleared in onDestroy.
 */
package com.dallenia.safepath.family.core.activity.invite

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import com.google.gson.Gson
import com.dallenia.safepath.family.core.StringResourceIds
import com.airbnb.paris.extensions.style
import com.dallenia.safepath.family.core.Style2
import com.dallenia.safepath.family.core.activity.profile.ProfileViewModel2
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.data.model.LegalDocumentErrorResponse
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor
import com.dallenia.safepath.family.core.data.service.DeviceService3
import com.dallenia.safepath.family.core.data.service.DeviceService4
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl
import com.dallenia.safepath.family.core.data.service.ResponseCompletableMapper
import com.dallenia.safepath.family.core.databinding.WebContentBinding
import com.dallenia.safepath.family.core.geofence.RxSchedulers
import com.dallenia.safepath.family.core.helpers.AvatarUtils
import com.dallenia.safepath.family.core.helpers.ToolbarHelper
import com.dallenia.safepath.family.core.managers.session.SessionManager
import com.dallenia.safepath.family.core.navigation.filters.ContentFiltersIntroAction
import com.dallenia.safepath.family.shared.analytics.AnalyticsEvent2
import com.dallenia.safepath.family.shared.data.model.LegalDocument
import com.dallenia.safepath.family.shared.data.model.LegalDocumentType
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.service.LegalDocumentService
import com.dallenia.safepath.family.shared.exception.RepositoryException
import com.dallenia.safepath.family.shared.retrofit.errors.ConsentErrorCode
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
open class ParentalConsentActivity : Hilt_ParentalConsentActivity() {

    /**
     * Activity-scoped view model; its services are cast to concrete types where they are used
     * below.
     */
    private val viewModel: ProfileViewModel2 by viewModels()
    /**
     * Holds every subscription this screen starts. Clearing it in onDestroy stops late results
     * from touching a destroyed activity's views.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Inflated lazily on first access, which is setContentView in onCreate. It is open so a
     * subclass can supply its own binding.
     */
    open val binding: WebContentBinding by lazy(ParentalConsentBindingInflater(this))

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var legalDocumentService: LegalDocumentService

    private var isHomeBaseFlow = false
    private var isLegalDocumentUpdatedFlow = false
    private var avatarSelected = false
    private var fromMainFlow = false
    private var isParentalConsentUpdated = false
    private var isNotificationFlow = false
    private var isCreatingProfileFlow = false
    /**
     * Set in getIntentInfo to the extra or to an empty string. Reading it earlier would throw, but
     * onCreate sets it before any button can be clicked.
     */
    private lateinit var provisionIdentifier: String
    private var onboardingFlow = false
    @JvmField
    var privacyPolicyLink: String? = null
    /**
     * Stays null until the documents arrive, or when the list has no ParentalConsent entry;
     * setWebViewContent then loads nothing.
     */
    private var parentalConsentDocument: LegalDocument? = null
    private var comingFromPrivacyStatement = false
    /**
     * Both listeners are kept so the next page load can remove them before adding fresh ones.
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null

    /**
     * In any other flow, back presses are ignored, so the user must agree or decline.
     */
    override fun onBackPressed() {
        if (isCreatingProfileFlow) { // back is only allowed while creating a profile
            super.onBackPressed()
        }
    }

    /**
     * Intent flags are read before setToolbarVisibility and the click handlers, which depend on
     * them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        getLegalDocuments()
        getIntentInfo()
        setToolbarVisibility()
        setView()
        setStatesAndStylesWhenWebViewIsLoaded()
    }

    override fun setToolbar() {
        val toolbarHelper: ToolbarHelper = com.google.android.gms.common.wrappers.a.toolbarHelper(this)
        toolbarHelper.homeAsUpEnabled = true
        toolbarHelper.setupToolbar()
    }

    /**
     * After onNewIntent, the flag skips one screen-view event and is then removed. A later resume,
     * such as returning from the background, sends the event again.
     */
    override fun onResume() {
        super.onResume()
        if (!intent.getBooleanExtra(INTENT_KEY_ON_NEW_INTENT_CALLED, false)) {
            sendScreenEvent()
        }
        intent.removeExtra(INTENT_KEY_ON_NEW_INTENT_CALLED)
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    /**
     * With no locally held profile this only logs and returns, so no progress dialog or navigation
     * happens. On subscribe the progress dialog is shown, and onSuccess and onError each hide it.
     */
    private fun createProfileAcceptParentalConsent() {
        val profileToCreate =
            (viewModel.profileService as ProfileServiceImpl).localProfile
                ?: run {
                    Timber.d("No local profile!")
                    return
                }

        // Null when the profile has no image url.
        val avatar =
            profileToCreate.imageUrl?.let { AvatarUtils.avatarFromString(it) }

        compositeDisposable.add(
            viewModel.mapProfileWithAvatar(profileToCreate, true, avatar)
                .doOnSubscribe { showProgressDialog(true) }
                .subscribe({ profile -> onSuccess(profile) },
                    { throwable ->
                        onError(throwable)
                    }
                )
        )
    }

    /**
     * The paired states are read synchronously with blockingGet. A paired feature phone leads to
     * the device-choice screen, which finishes this one. Otherwise the client configuration flag
     * picks the content filters intro, which also finishes this screen, or the set-up-device
     * screen, which leaves this activity open.
     */
    private fun onSuccess(profile: Profile) {
        onProfileSuccessEvents(profile)
        showProgressDialog(false)
        val isSmartPhonePaired =
            (viewModel.pricePlanService as DeviceService3).isDeviceTypePaired(DeviceType.SmartPhone)
                .blockingGet() as Boolean
        val isFeaturePhonePaired =
            (viewModel.pricePlanService as DeviceService3).isDeviceTypePaired(DeviceType.FeaturePhone)
                .blockingGet() as Boolean
        // With a feature phone paired this navigates and finishes.
        if (isFeaturePhonePaired) {
            goToSmartPhoneOrFeaturePhoneActivity(profile.id)
        }
        if (!isFeaturePhonePaired) {
            if ((viewModel.clientConfigurationService as ClientConfigAccessor).getClientConfiguration().general.isSetupParentalControlsEnabled()
            ) {
                goToContentFiltersIntroActivity(profile.id)
            } else {
                goToInviteSmartphoneView(profile.id)
            }
        }
    }

    /**
     * A SUBSCRIPTION_FEATURE_NOT_ALLOWED error opens the upselling flow, and every other error
     * type shows a dialog. In both cases this activity stays open, so agree can be tried again.
     */
    private fun onError(throwable: Throwable) {
        analytics.broadcastEvent("ProfileRegistrationError")
        showProgressDialog(false)
        Timber.e(throwable)
        val errorType = com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf(throwable)
        if (errorType == ErrorType.SUBSCRIPTION_FEATURE_NOT_ALLOWED) {
            startActivityFromResource(StringResourceIds.AddMemberProfileUpsellingFlow)
        } else {
            showErrorDialog(errorType)
        }
    }

    private fun goToContentFiltersIntroActivity(profileId: Long) {
        // Passes the profile id, the provision identifier and the onboarding and main-flow flags
        // to the next screen.
        navigate(
            ContentFiltersIntroAction(
                224,
                profileId,
                provisionIdentifier,
                null,
                null,
                onboardingFlow,
                fromMainFlow,
                false,
                false
            )
        )
        // Finishing here keeps back navigation from returning to the consent screen.
        finish()
    }

    private fun goToInviteSmartphoneView(profileId: Long) {
        // Writes the id into this activity's own intent, so all of its extras, such as the
        // onboarding flags and provision identifier, are forwarded. This screen is not finished.
        intent.putExtra("EXTRA_PROFILE_ID", profileId)
        startActivityFromResource(StringResourceIds.SetUpDeviceActivity, intent.extras)
    }

    private fun goToParentalConsentDeclinedActivity() {
        startActivityFromResource(
            StringResourceIds.ParentalConsentDeclinedActivity,
            Bundle().apply {
                putBoolean("IS_HOME_BASE_FLOW", isHomeBaseFlow)
                putBoolean("EXTRA_ONBOARDING_FLOW", onboardingFlow)
            }
        )
        finish()
    }

    private fun goToParentalConsentRequiredActivity() {
        // Started for a result, which arrives in onActivityResultCallback.
        launchActivityResult(StringResourceIds.ParentalConsentRequiredActivity)
    }

    private fun goToSmartPhoneOrFeaturePhoneActivity(profileId: Long) {
        startActivityFromResource(
            StringResourceIds.SmartPhoneOrFeaturePhoneActivity,
            Bundle().apply {
                putBoolean("EXTRA_ONBOARDING_FLOW", onboardingFlow)
                putBoolean("EXTRA_FROM_MAIN", fromMainFlow)
                putLong("EXTRA_PROFILE_ID", profileId)
                putString("EXTRA_PROVISION_IDENTIFIER", provisionIdentifier)
                // The next screen is opened without a back button.
                putBoolean("EXTRA_SHOW_BACK_BUTTON", false)
            })
        finish()
    }

    private fun setToolbarVisibility() {
        // Depends on isParentalConsentUpdated, so it must run after getIntentInfo; before that the
        // flag is false and the balloon shows.
        binding.balloonBinding.root.visibility =
            if (isParentalConsentUpdated) View.INVISIBLE else View.VISIBLE
    }

    /**
     * On success, both documents are picked from the list and the web view is loaded. On failure,
     * an error dialog is shown and the web view stays empty.
     */
    private fun getLegalDocuments() {
        compositeDisposable.add(
            RxSchedulers.applySingleSchedulers(
                (legalDocumentService as DeviceService4).legalDocuments(),
                schedulerProvider
            )
                .subscribe(
                    { listOfDocuments ->
                        parentalConsentDocument = getParentalConsent(listOfDocuments)
                        privacyPolicyLink = getPrivacyPolicyLink(listOfDocuments)
                        setWebViewContent()
                    },
                    { throwable ->
                        Timber.e("get all legal documents call failed")
                        showErrorDialog(com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf(throwable))
                    }
                )
        )
    }

    /**
     * Returns the first match; an empty list or a list without this type gives null.
     */
    private fun getParentalConsent(legalDocumentList: List<LegalDocument>): LegalDocument? {
        for (legalDocument in legalDocumentList) {
            if (legalDocument.type == LegalDocumentType.ParentalConsent) {
                return legalDocument
            }
        }
        return null
    }

    /**
     * Returns the first PrivacyPolicy url, which may itself be null; no match gives null.
     */
    private fun getPrivacyPolicyLink(legalDocumentList: List<LegalDocument>): String? {
        for (legalDocument in legalDocumentList) {
            if (legalDocument.type == LegalDocumentType.PrivacyPolicy) {
                return legalDocument.url
            }
        }
        return null
    }

    private fun onProfileSuccessEvents(profile: Profile) {
        val eventProperties = AnalyticsEvent2()
        eventProperties.put("ProfileType", "ChildOrTeen")
        // No imageUrl gives "Default". An imageUrl with avatarSelected gives "Avatar", and an
        // imageUrl without it gives "UploadPhoto".
        val profileImage =
            if (profile.imageUrl != null) if (avatarSelected) "Avatar" else "UploadPhoto" else "Default"
        eventProperties.put("ProfileImage", profileImage)
        analytics.broadcastEventWithParams("ProfileCreatedSuccess", eventProperties)
    }

    private fun onDeclineClicked() {
        // In updated-consent flows, declining opens the consent-required screen for a result.
        // During profile creation it opens the declined screen and finishes.
        if (isParentalConsentUpdated) {
            goToParentalConsentRequiredActivity()
        } else {
            goToParentalConsentDeclinedActivity()
        }
    }

    private fun getIntentInfo() {
        isNotificationFlow = intent.getBooleanExtra("EXTRA_PARENTAL_CONSENT_NOTIFICATION", false)
        isHomeBaseFlow = intent.getBooleanExtra("IS_HOME_BASE_FLOW", false)
        isLegalDocumentUpdatedFlow = intent.getBooleanExtra("EXTRA_LEGAL_DOCUMENT_UPDATED", false)
        onboardingFlow = intent.getBooleanExtra("EXTRA_ONBOARDING_FLOW", false)
        fromMainFlow = intent.getBooleanExtra("EXTRA_FROM_MAIN", false)
        provisionIdentifier = intent.getStringExtra("EXTRA_PROVISION_IDENTIFIER") ?: ""
        avatarSelected = intent.getBooleanExtra("EXTRA_PROFILE_AVATAR_SELECTED", false)
        // These two are always opposites. For example, a notification extra makes
        // isParentalConsentUpdated true and isCreatingProfileFlow false, which blocks back and
        // hides the balloon.
        isCreatingProfileFlow = !isNotificationFlow && !isLegalDocumentUpdatedFlow
        isParentalConsentUpdated = isNotificationFlow || isLegalDocumentUpdatedFlow
        comingFromPrivacyStatement =
            intent.getBooleanExtra("EXTRA_COMING_FROM_PRIVACY_STATEMENT", false)
    }

    private fun sendScreenEvent() {
        analytics.trackScreenView("ParentalControlsConsentPgView", null)
    }

    private fun sendOnAgreeButtonAnalyticEvent() {
        analytics.broadcastEvent("ParentalControlConsentAcceptedBtn")
    }

    private fun sendOnDeclineAnalyticEvent() {
        analytics.broadcastEvent("ParentalControlConsentDeclinedBtn")
    }

    /**
     * Only RESULT_OK is handled, and any other result leaves this screen open. When logged in, the
     * main activity starts; otherwise result code 11 is set only when coming from the privacy
     * statement. The screen finishes in both cases.
     */
    override fun onActivityResultCallback(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            if (sessionManager.isLoggedIn) {
                startMainActivity()
            } else if (comingFromPrivacyStatement) {
                setResult(11)
            }
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The flag is put on the new intent, and setIntent makes it the one onResume reads.
        intent.putExtra(INTENT_KEY_ON_NEW_INTENT_CALLED, true)
        setIntent(intent)
    }

    open fun onParentalConsentAgreeButtonClicked() {
        sendOnAgreeButtonAnalyticEvent()
        // Updated consent takes priority over home base. With both notification and home-base
        // extras, agreeing accepts the updated consent.
        if (isParentalConsentUpdated) {
            acceptUpdatedParentalConsent()
        } else if (isHomeBaseFlow) {
            startHomeBasePrepareCablesActivityAndSendAnalytics()
        } else {
            createProfileAcceptParentalConsent()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun acceptUpdatedParentalConsent() {
        // The accept call's Retrofit response is turned into a Completable by
        // ResponseCompletableMapper; the cast to the Rx Function type is why the unchecked warning
        // is suppressed.
        val legalDocumentServiceImpl = viewModel.legalDocumentService as DeviceService4
        compositeDisposable.add(
            RxSchedulers.applyCompletableSchedulers(
                legalDocumentServiceImpl.legalDocumentApi.acceptAccountLegalDocument()
                    .flatMapCompletable(ResponseCompletableMapper(legalDocumentServiceImpl, 0) as io.reactivex.rxjava3.functions.Function<retrofit2.Response<Void>, io.reactivex.rxjava3.core.CompletableSource>),
                viewModel.schedulerProvider
            )
                .doOnSubscribe { showProgressDialog(true) }
                .doFinally { showProgressDialog(false) }
                .subscribe(
                    { acceptSuccessful() },
                    { throwable ->
                        if (throwable is RepositoryException) {
                            showParentalConsentErrorDialog(throwable)
                        } else {
                            showErrorDialog(com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf(throwable))
                        }
                    }
                )
        )
    }

    private fun showParentalConsentErrorDialog(error: RepositoryException) {
        val httpError = error.response
        // With no HTTP response attached, the generic error dialog is shown.
        if (httpError != null) {
            // Gson returns null for a null body string, which falls through to the generic dialog
            // below.
            val legalDocumentErrorResponse = gson.fromJson(
                httpError.errorBody()?.string(),
                LegalDocumentErrorResponse::class.java
            )
            // HTTP 409 Conflict means the consent was already settled. The code
            // PARENTAL_CONSENT_ACCEPTED picks the "already provided" texts, and any other code
            // picks "already declined".
            if (httpError.code() == 409 && legalDocumentErrorResponse != null) {
                // The admin name fills the message, and a null or empty name is replaced with the
                // unknown-admin string.
                val adminDisplayName = if (legalDocumentErrorResponse.name.isNullOrEmpty()) {
                    getString(com.dallenia.safepath.family.shared.StringResourceIds.parental_consent_dialog_admin_unknown)
                } else {
                    legalDocumentErrorResponse.name
                }
                showErrorDialog(
                    getString(
                        if (legalDocumentErrorResponse.code == ConsentErrorCode.PARENTAL_CONSENT_ACCEPTED.code) {
                            com.dallenia.safepath.family.shared.StringResourceIds.parental_consent_already_provided_dialog_title
                        } else {
                            com.dallenia.safepath.family.shared.StringResourceIds.parental_consent_already_declined_dialog_title
                        }
                    ), getString(
                        if (legalDocumentErrorResponse.code == ConsentErrorCode.PARENTAL_CONSENT_ACCEPTED.code) {
                            com.dallenia.safepath.family.shared.StringResourceIds.parental_consent_already_provided_dialog_message
                        } else {
                            com.dallenia.safepath.family.shared.StringResourceIds.parental_consent_already_declined_dialog_message
                        }, adminDisplayName
                    ),
                    { finish() }
                )
            } else {
                showErrorDialog(com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf(error))
            }
        } else {
            showErrorDialog(com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf(error))
        }
    }

    /**
     * Unlike onActivityResultCallback, the notification flow decides here, not the login state.
     * The activity always finishes, with result code 11 only for the privacy-statement path
     * outside the notification flow.
     */
    private fun acceptSuccessful() {
        if (isNotificationFlow) {
            startMainActivity()
        } else if (comingFromPrivacyStatement) {
            setResult(11)
        }
        finish()
    }

    /**
     * Sends the Home profile-type event, then opens the cable preparation screen without finishing
     * this one.
     */
    private fun startHomeBasePrepareCablesActivityAndSendAnalytics() {
        val eventProperties = AnalyticsEvent2()
        eventProperties.put("ProfileType", "Home")
        analytics.broadcastEventWithParams("ProfileExplanationBtn", eventProperties)

        startActivityFromResource(StringResourceIds.HomeBasePrepareCablesActivity, null)
    }

    open fun onParentalConsentDeclineClicked() {
        sendOnDeclineAnalyticEvent()
        onDeclineClicked()
    }

    /**
     * The message text acts as decline and the action button as agree; it is open so subclasses
     * can rebind.
     */
    open fun setView() {
        binding.messageText.setOnClickListener { onParentalConsentDeclineClicked() }
        binding.actionButton.setOnClickListener { onParentalConsentAgreeButtonClicked() }
    }

    private fun setStatesAndStylesWhenWebViewIsLoaded() {
        // Each finished page load rebuilds the scroll tracking, so the button state matches the
        // new content.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                setStatesAndStyles()
            }
        }
    }

    open fun setWebViewContent() {
        // The local copy lets the mutable property be smart-cast after the null check.
        val parentalConsentDocument = parentalConsentDocument
        if (parentalConsentDocument != null) {
            val url = parentalConsentDocument.url
            if (url != null && com.afollestad.materialdialogs.utils.a.isWebUrl(url)) {
                binding.webView.loadUrl(url)
            }
        }
    }

    // The agree button stays disabled while the consent can still be scrolled and its bottom has not been reached.
    fun setStatesAndStyles() {
        // Both flags are captured by the two listeners below and reset on each page load, so new
        // content must be scrolled again.
        var isScrollable = false
        var isScrolledToTheBottom = false
        binding.webView.isVerticalScrollBarEnabled = false
        binding.webView.isHorizontalScrollBarEnabled = false
        val observer = binding.scrollContainer.viewTreeObserver
        // Listeners from an earlier page load are removed first, so only one pair is active.
        globalLayoutListener?.let { observer.removeOnGlobalLayoutListener(it) }
        scrollChangedListener?.let { observer.removeOnScrollChangedListener(it) }
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            // The content is scrollable when the container is shorter than its first child. For
            // example, a container of 800 and a child of 1200 gives -400, so the button stays
            // disabled; a child of 600 gives 200, so it is enabled.
            isScrollable =
                binding.scrollContainer.measuredHeight - binding.scrollContainer.getChildAt(0).height < 0

            // Using the captured bottom flag keeps the button enabled on later layouts once the
            // bottom has been reached.
            setStyle(isScrollable, isScrolledToTheBottom)
        }
        globalLayoutListener = layoutListener
        observer.addOnGlobalLayoutListener(layoutListener)
        val scrollListener = ViewTreeObserver.OnScrollChangedListener {
            // The bottom counts as reached when the child's bottom is at most the visible height
            // plus the scroll offset. For example, a bottom of 1200, a height of 800 and a scrollY
            // of 400 gives 1200 ≤ 1200.
            if (binding.scrollContainer.getChildAt(0).bottom <= binding.scrollContainer.height + binding.scrollContainer.scrollY) {
                isScrolledToTheBottom = true

                // The bottom has just been reached, so the button is enabled whether or not the
                // content scrolls.
                setStyle(isScrollable, true)
            }
        }
        scrollChangedListener = scrollListener
        observer.addOnScrollChangedListener(scrollListener)
    }

    private fun setStyle(isScrollable: Boolean, isScrolledToTheBottom: Boolean) {
        // The button is disabled only while content scrolls and is unread. Every other case
        // enables it, including short content that never scrolls.
        if (isScrollable && !isScrolledToTheBottom) {
            binding.actionButton.isEnabled = false
            binding.actionButton.style(Style2.SafePath_Button_Solid_ColorF)
        } else {
            binding.actionButton.isEnabled = true
            binding.actionButton.style(Style2.SafePath_Button_Solid_ColorA)
        }
    }

    companion object {
        /** The already-settled consent's dialog closed (DialogDismissListener kind 10): the screen closes. */
        @JvmStatic
        fun onErrorDialogDismissed(activity: ParentalConsentActivity, dialog: android.content.DialogInterface?) {
            activity.finish()
        }

        /**
         * The key doubles as its own extra name; only its presence as true matters to onResume.
         */
        private const val INTENT_KEY_ON_NEW_INTENT_CALLED =
            "INTENT_KEY_ON_NEW_INTENT_CALLED"
    }
}
