/*
 * Runs an in-app subscription purchase and then reports it to the server. onCreate registers the
 * activity as the billing manager's purchase and setup listener. Setup success loads the price
 * plan and requests its product, and onProductsRequested starts the purchase flow. A successful
 * purchase is sent to the server, then the account is refreshed, then the device is registered,
 * each step starting only after the previous one completes. Failures in the purchase, upload,
 * refresh and registration steps show the subscription error, while failures while loading plans
 * or legal documents are only logged. Compose UI events return through onUiEvent, which logs
 * analytics and drives retries, logout or the move to the next screen.
 */
package com.dallenia.safepath.family.core.activity.subscription

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.dallenia.safepath.family.core.activity.base.logAnalyticsEvent
import com.dallenia.safepath.family.core.authentication.AuthListener
import com.dallenia.safepath.family.core.billing.BillingManagerImpl
import com.dallenia.safepath.family.core.billing.BillingMarker
import com.dallenia.safepath.family.core.billing.BillingPurchaseListener
import com.dallenia.safepath.family.core.billing.BillingSetupListener
import com.dallenia.safepath.family.core.data.model.InAppSubscription
import com.dallenia.safepath.family.core.geofence.applySchedulers
import com.dallenia.safepath.family.designsystem.common.theme.DSTheme
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType
import jonathanfinerty.once.Once
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class SubscriptionActivity :
    Hilt_SubscriptionActivity(),
    BillingPurchaseListener,
    BillingSetupListener {
    val viewModel: SubscriptionViewModel by viewModels()

    /**
     * Set only when billing setup fails, and consumed once by onErrorDialogButtonClick so that
     * dismissing the error dialog logs the user out.
     */
    private var shouldLogout: Boolean = false

    @Inject
    lateinit var authenticationManager: AuthListener

    @Inject
    lateinit var inAppSubscriptionManager: BillingMarker

    /**
     * Stays -1 when the intent has no price plan extra, and is passed unchanged to every
     * loadPricePlanById call.
     */
    private var pricePlanId = -1L
    var billingTrialDuration: Int = -1
    var billingTrialEnabled: Boolean = false
    private var accountId = ""

    private val isResumed = AtomicBoolean(false)

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        pricePlanId = intent.getLongExtra("EXTRA_PRICE_PLAN_ID", -1L)
        billingTrialDuration = intent.getIntExtra("EXTRA_BILLING_DURATION", -1)
        billingTrialEnabled = intent.getBooleanExtra("EXTRA_BILLING_TRIAL_ENABLED", false)
        accountId = intent.getStringExtra("EXTRA_ACCOUNT_ID").orEmpty()

        // Marked on every creation, before billing starts, so this flag is set even if no purchase
        // completes; the success flag is marked separately when SubscriptionLoadedEvent arrives.
        Once.markDone("ONCE_OTP_IN_APP_SUBSCRIPTION_FLOW")

        // Runs before any billing request, so the listeners and the view model's billing service
        // are in place when setup and product callbacks arrive.
        initializeInAppSubscriptionManager()

        getLegalDocuments()

        setContent {
            // The UI state is cast to SubscriptionUiState once; the popups are later toggled
            // through its mutable fields.
            RootComposable(state = viewModel.uiState.value as SubscriptionUiState)
        }
    }

    private fun getLegalDocuments() {
        compositeDisposable.add(
            viewModel
                .getLegalDocs()
                .applySchedulers(schedulerProvider)
                .subscribe(
                    { legalDocuments -> viewModel.setLegalDocuments(legalDocuments) },
                    { e -> Timber.e(e) },
                ),
        )
    }

    private fun initializeInAppSubscriptionManager() {
        // The progress dialog stays up until products are loaded or an error path hides it.
        showProgressDialog(true)
        (inAppSubscriptionManager as BillingManagerImpl).setSubscriptionsListener(this)
        (inAppSubscriptionManager as BillingManagerImpl).subscriptionsClient.setupListener = this
        // The view model issues billing and session calls through these injected instances, so it
        // must not request products before this assignment.
        viewModel.billingService = inAppSubscriptionManager
        viewModel.authenticationManager = authenticationManager
    }

    fun processSubscriptionFlow(
        purchases: List<Purchase>?,
        productDetails: ProductDetails,
    ) {
        // A null or empty purchase list means nothing was bought yet, so the purchase flow is
        // launched.
        if (purchases.isNullOrEmpty()) {
            subscribeProduct(productDetails)
            return
        }
        // A purchase that is not acknowledged yet still has to be reported to the server
        val purchase = purchases.firstOrNull { !it.isAcknowledged }
        // Only the first unacknowledged purchase is reported; for [acknowledged A, unacknowledged
        // B, unacknowledged C] only B is sent.
        if (purchase != null) {
            // Only the first product id of the purchase goes into the InAppSubscription; a
            // purchase with no products sends nothing.
            val firstSku = purchase.products.firstOrNull()
            if (firstSku != null) {
                sendInAppSubscription(InAppSubscription(purchase.purchaseToken, firstSku))
            }
            return
        }
        // Every purchase is already acknowledged, so no new purchase is started and the error view
        // is shown instead.
        Timber.i("User already subscribed")
        showProgressDialog(false)
        viewModel.showSubscriptionError()
    }

    override fun onProductsRequested(
        billingResult: BillingResult?,
        productDetailsList: MutableList<Any?>?,
    ) {
        Timber.i(
            "onProductsRequested|billingResult:%s|productDetailsList|%s",
            billingResult,
            productDetailsList,
        )
        // Only the first returned product is used; a null or empty list leaves the progress dialog
        // as it is.
        val product = productDetailsList?.firstOrNull() as ProductDetails?
        if (product != null) {
            // The price plan is loaded again before the purchase flow is launched, and the
            // progress dialog is hidden when that load completes.
            compositeDisposable.add(
                viewModel
                    .loadPricePlanById(pricePlanId)
                    .doOnComplete { showProgressDialog(false) }
                    .subscribe(
                        { subscribeProduct(product) },
                        { e -> Timber.e(e) },
                    ),
            )
        }
    }

    fun onPurchaseHistoryRequested(
        billingResult: BillingResult,
        mutableList: List<Any>?,
    ) {
    }

    override fun onBillingSetupFinishedSuccess(billingResult: BillingResult) {
        Timber.d("onBillingSetupFinishedSuccess")
        // The price plan is loaded and its product requested from the billing client; the product
        // list comes back through onProductsRequested.
        compositeDisposable.add(
            viewModel
                .loadPricePlanById(pricePlanId)
                .flatMapCompletable(viewModel::requestProductForPricePlan)
                .applySchedulers(schedulerProvider)
                .subscribe(
                    { Timber.i("Successfully requested product to Billing API") },
                    { e -> Timber.e(e) },
                ),
        )
    }

    override fun onBillingSetupFinishedError(billingResult: BillingResult) {
        Timber.d("onBillingSetupFinishedError")
        // Besides the error view, this marks the session for logout on the error dialog's button.
        shouldLogout = true
        showProgressDialog(false)
        viewModel.showSubscriptionError()
    }

    override fun onPurchaseSuccess(
        billingResult: BillingResult?,
        purchase: Purchase?,
    ) {
        Timber.d(
            "onPurchaseSuccess|responseCode:%d|purchase:%s",
            billingResult?.responseCode,
            purchase?.originalJson ?: "N/A",
        )

        // A null purchase or one with no product ids is only logged; nothing is sent to the
        // server.
        if (purchase != null) {
            val firstSku = purchase.products.firstOrNull()
            if (firstSku != null) {
                sendInAppSubscription(InAppSubscription(purchase.purchaseToken, firstSku))
            }
        }
    }

    override fun onPurchaseFailed(
        billingResult: BillingResult?,
        purchase: Purchase?,
    ) {
        Timber.i("onPurchaseFailed|responseCode:%d", billingResult?.responseCode)
        // The progress dialog is hidden so the error view is not left behind a spinner.
        showProgressDialog(false)
        viewModel.showSubscriptionError()
    }

    override fun onBillingServiceDisconnected() {
        Timber.d("onBillingServiceDisconnected")
    }

    override fun handleRegisterDeviceError(errorType: ErrorType) {
        showProgressDialog(false)
        viewModel.showSubscriptionError()
    }

    /**
     * The last step of the post-purchase chain; the success popup's button produces
     * SubscriptionLoadedEvent, which finishes the flow.
     */
    override fun handleRegisterDeviceSuccess() {
        (viewModel.uiState.value as SubscriptionUiState).showingSuccessPopup.value = true
    }

    /**
     * The view model launches the store's purchase flow; its outcome arrives through
     * onPurchaseSuccess or onPurchaseFailed.
     */
    private fun subscribeProduct(productDetails: ProductDetails) {
        compositeDisposable.add(
            viewModel
                .subscribeProduct(productDetails)
                .subscribe(
                    { Timber.i("Starting flow to subscribe:" + productDetails.productId) },
                    { e -> viewModel.showSubscriptionError() },
                ),
        )
    }

    /**
     * The progress dialog is shown when the upload subscribes, and only a successful upload
     * continues to refreshAccount.
     */
    private fun sendInAppSubscription(inAppSubscription: InAppSubscription) {
        Timber.i("Send InAppSubscription")
        compositeDisposable.add(
            viewModel
                .sendInAppSubscription(inAppSubscription)
                .doOnSubscribe { showProgressDialog(true) }
                .applySchedulers(schedulerProvider)
                .subscribe(
                    {
                        Timber.i("Subscription info successfully sent to server")
                        refreshAccount()
                    },
                    { e -> viewModel.showSubscriptionError() },
                ),
        )
    }

    /**
     * Refreshes the account by accountId, and only on success registers the device, whose result
     * comes back through handleRegisterDeviceSuccess or handleRegisterDeviceError.
     */
    private fun refreshAccount() {
        compositeDisposable.add(
            viewModel
                .refreshAccount(accountId)
                .applySchedulers(schedulerProvider)
                .subscribe(
                    {
                        Timber.i("Account, profiles and devices successfully refreshed")
                        registerDevice()
                    },
                    { e -> viewModel.showSubscriptionError() },
                ),
        )
    }

    /**
     * Maps each screen event to an analytics event plus the action it triggers;
     * PurchaseCancelledEvent only logs.
     */
    fun onUiEvent(event: SubscriptionEvent) {
        when (event) {
            is PurchaseSuccessEvent -> {
                baseViewModel.logAnalyticsEvent("SubscriptionSignUpCancelBtn")

                (viewModel.uiState.value as SubscriptionUiState).showingCancelPopup.value = true
            }

            is SubscriptionInfoSentEvent -> {
                baseViewModel.logAnalyticsEvent("SubscriptionBtn")
                showProgressDialog(true)
                // The subscribe button restarts the product request, and the purchase then follows
                // the same path as after setup.
                requestSubscription()
            }

            is SubscriptionErrorEvent -> {
                baseViewModel.logAnalyticsEvent("SubscriptionSignUpCancelYesBtn")

                // Confirming the cancel popup ends the session and closes the activity.
                logout()
            }

            is PurchaseCancelledEvent -> {
                baseViewModel.logAnalyticsEvent("SubscriptionSignUpCancelNoBtn")
            }

            is AccountRefreshEvent -> {
                // Logs out only if billing setup had failed; otherwise the error dialog just
                // closes.
                onErrorDialogButtonClick()
            }

            is SubscriptionLoadedEvent -> {
                baseViewModel.logAnalyticsEvent("SubscriptionSuccess")

                // The success flag is recorded before the authentication success mark and
                // navigation.
                Once.markDone("ONCE_OTP_IN_APP_SUBSCRIPTION_SUCCESS")
                viewModel.markAuthenticationSuccess()
                showProgressDialog(false)
                goToNextScreen()
            }
        }
    }

    private fun requestSubscription() {
        // Products are requested again on each subscribe tap; the result goes to the same handler
        // used after setup (onProductsRequested, this activity being the billing listener).
        compositeDisposable.add(
            viewModel
                .loadPricePlanById(pricePlanId)
                .flatMapCompletable(viewModel::requestProductForPricePlan)
                .applySchedulers(schedulerProvider)
                .subscribe({}, { e -> Timber.e(e) }),
        )
    }

    fun onErrorDialogButtonClick() {
        if (shouldLogout) {
            // Reset before logout so a repeated click cannot trigger a second logout.
            shouldLogout = false
            logout()
        }
    }

    fun logout() {
        // The session is ended before finish so no screen opened afterwards still sees a logged-in
        // user.
        viewModel.sessionManager.logout()
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposal cancels pending billing and server chains so their callbacks do not touch the
        // destroyed activity.
        compositeDisposable.dispose()
    }

    override fun onResume() {
        super.onResume()
        isResumed.set(true)
        // The page view is sent on every resume, including returns from the store's purchase
        // screen.
        viewModel.analytics.broadcastEventWithParams("SubscriptionPgView", null)
    }

    override fun onPause() {
        super.onPause()
        isResumed.set(false)
    }

    companion object {
        /** The billing client's setup success, logged (the setup result itself reaches onBillingSetupFinishedSuccess). */
        @JvmStatic
        fun logBillingSetupSuccess() {
            Timber.i("Billing client set up")
        }

        /**
         * Logs the store's answer to the start of a purchase flow (the billing result that
         * launching the flow returns); the purchase itself comes back through onPurchaseSuccess
         * or onPurchaseFailed.
         */
        @JvmStatic
        fun logSubscribeStart(billingResult: BillingResult) {
            Timber.i("Subscription flow started|responseCode:%d|%s", billingResult.responseCode, billingResult.debugMessage)
        }
    }

    @Composable
    fun RootComposable(state: SubscriptionUiState) {
        // The theme wraps the root screen so its components take the design system's styling;
        // events are routed back to onUiEvent.
        DSTheme {
            SubscriptionRootScreen(
                state = state,
                onUiEvent = ::onUiEvent,
            )
        }
    }
}
