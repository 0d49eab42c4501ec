/*
 * A debug screen that lists subscription products from the store, lets a tap start a new
 * subscription or switch an existing one, and sends purchase tokens to the server. Products load
 * in two steps: requestProducts fetches price plans and collects their product ids, then asks the
 * billing manager for those products, whose details arrive in onProductsRequested and fill the
 * adapter. A tap queries the account's current store subscriptions. With none, a purchase flow
 * starts; with some, the account is refreshed and then the price plan and the store product are
 * changed. New or restored purchases are sent as an InAppSubscription, server error codes become
 * dialogs, and every Rx subscription goes into one CompositeDisposable that onDestroy disposes.
 */
package com.dallenia.safepath.family.core.debug.billing

import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.dallenia.safepath.family.core.adapter.navigationview.NavigationItemDiffCallback
import com.dallenia.safepath.family.core.billing.BillingManagerImpl
import com.dallenia.safepath.family.core.billing.BillingMarker
import com.dallenia.safepath.family.core.billing.BillingPurchaseListener
import com.dallenia.safepath.family.core.data.model.InAppSubscription
import com.dallenia.safepath.family.core.data.model.PricePlan
import com.dallenia.safepath.family.core.data.service.AccountRepository
import com.dallenia.safepath.family.core.data.service.AccountService
import com.dallenia.safepath.family.core.data.service.InAppSubscriptionRepository
import com.dallenia.safepath.family.core.data.service.DeviceService3
import com.dallenia.safepath.family.core.data.service.PricePlanService
import com.dallenia.safepath.family.core.databinding.ListWithButtonsBinding
import com.dallenia.safepath.family.core.geofence.applyCompletableSchedulers
import com.dallenia.safepath.family.core.geofence.applyMaybeSchedulers
import com.dallenia.safepath.family.core.geofence.applySingleSchedulers
import com.dallenia.safepath.family.core.helpers.ToolbarHelper
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.dallenia.safepath.family.shared.exception.RequestErrorException
import com.dallenia.safepath.family.shared.retrofit.errors.ConsentErrorCode
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
internal class InAppSubscriptionActivity : Hilt_InAppSubscriptionActivity(), BillingPurchaseListener, ProductClickListener {

    /**
     * Filled whenever a product list arrives; changeSubscribedProduct searches it for the product
     * of the current price plan, and as a lateinit it throws if read before the first list
     * arrives.
     */
    private lateinit var availableProductDetails: List<ProductDetails>
    /**
     * Set by requestProducts from the price-plan response and used to map a tapped product id back
     * to its PricePlan.
     */
    lateinit var availablePricePlans: List<PricePlan>
    private lateinit var inAppSubscriptionAdapter: ProductAdapter
    /**
     * Holds every Rx subscription the screen starts, including the nested ones added from inside
     * other callbacks, so one dispose stops them all.
     */
    private val compositeDisposable = CompositeDisposable()

    @Inject
    lateinit var accountService: AccountService

    @Inject
    lateinit var pricePlanService: PricePlanService

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var inAppSubscriptionManager: BillingMarker

    /**
     * Lazy, so layoutInflater is first used in onCreate and not at construction time.
     */
    val binding: ListWithButtonsBinding by lazy {
        ListWithButtonsBinding
            .inflate(layoutInflater)
    }

    override fun setToolbar() {
        com.google.android.gms.common.wrappers.a.toolbarHelper(this).apply {
            homeAsUpEnabled = true
            title = "In App Subscriptions"
        }.also {
            it.setupToolbar()
        }
    }

    companion object {

        /**
         * Shown both when a restore finds no purchases and when the server answers with the
         * NOT_ALLOWED code.
         */
        const val NOT_ALLOWED = "We could not find an active SafePath subscription in the store."
        const val CONFLICT = "This SafePath account already has an active SafePath subscription"
        const val UNAUTHORIZED_MESSAGE = "This SafePath subscription is already being used" +
            " in a different SafePath account. Please use that SafePath account instead."

        // The screen's steps as the billing and click helpers call them.

        /** The store's products arrived (on the main thread): they are listed. */
        @JvmStatic
        fun onProductsRequestedCallback(activity: InAppSubscriptionActivity, productDetails: List<ProductDetails>) {
            // Keeping availableProductDetails in step with the shown list is what lets
            // changeSubscribedProduct find the current product later.
            activity.availableProductDetails = productDetails
            activity.inAppSubscriptionAdapter.submitList(productDetails)
        }

        @JvmStatic
        fun onQueryPurchasesClicked(activity: InAppSubscriptionActivity, view: android.view.View?) = activity.queryPurchases()

        @JvmStatic
        fun onRequestProductsClicked(activity: InAppSubscriptionActivity, view: android.view.View?) = activity.requestProducts()

        @JvmStatic
        fun sendInAppSubscriptionSuccessCallback(activity: InAppSubscriptionActivity) = activity.sendInAppSubscriptionSuccess()

        /** The store's subscriptions of the account were queried: the first is restored. */
        @JvmStatic
        fun onSubscriptionsQueried(activity: InAppSubscriptionActivity, purchases: List<Purchase>, billingResult: BillingResult?) =
            activity.processPurchasesToRestore(purchases)

        /**
         * Logs the same message as the success branch of resendInAppSubscription.
         */
        @JvmStatic
        fun logResendInAppSubscription() =
            Timber.i("InAppSubscription resent successfully or not was available to resend")
    }

    /**
     * The adapter and its click listener are created before this activity is registered with the
     * billing manager.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)
        inAppSubscriptionAdapter = ProductAdapter(NavigationItemDiffCallback(3))
        inAppSubscriptionAdapter.productClickListener = this
        inAppSubscriptionManager.setSubscriptionsListener(this)
        binding.recyclerList.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(this)
            recyclerView.adapter = inAppSubscriptionAdapter
            recyclerView.addItemDecoration(
                DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
            )
        }
        // The secondary button restores existing store subscriptions; the primary button loads the
        // product list.
        binding.secondaryButton.setOnClickListener {
            queryPurchases()
        }
        binding.primaryButton.setOnClickListener {
            requestProducts()
        }

        // Runs on each creation, including recreation; success and failure are only logged.
        resendInAppSubscription()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops the pending chained calls, so their callbacks no longer run against this
        // finished activity.
        compositeDisposable.dispose()
    }

    // ProductClickListener interface
    override fun onProductClickListener(productDetails: ProductDetails) {
        (inAppSubscriptionManager as BillingManagerImpl).querySubscriptions { _: Any?, purchases: Any? ->
            processSubscriptionFlow(purchases as List<Purchase>?, productDetails)
        }
    }

    // BillingPurchaseListener interface
    override fun onPurchaseFailed(billingResult: BillingResult?, purchases: Purchase?) {
        // Only logs the response code; no dialog is shown and nothing is sent.
        Timber.i("onPurchaseFailed|responseCode:%d", billingResult?.responseCode)
    }

    /**
     * Not an override; it only logs and ignores both arguments.
     */
    fun onPurchaseHistoryRequested(billingResult: BillingResult, history: List<Any>?) {
        Timber.i("onPurchaseHistoryRequested")
    }

    override fun onProductsRequested(billingResult: BillingResult?, purchaseList: MutableList<Any?>?) {
        // The list arrives untyped and is cast to ProductDetails; a null list leaves the screen
        // unchanged.
        val productDetails = purchaseList as List<ProductDetails>?
        Timber.i("onProductsRequested")
        // Posting to the root view runs the field and adapter update on the main thread, whatever
        // thread delivers the callback.
        binding.rootView.post {
            productDetails?.let {
                availableProductDetails = it
                inAppSubscriptionAdapter.submitList(it)
            }
        }
    }

    override fun onPurchaseSuccess(billingResult: BillingResult?, purchases: Purchase?) {
        Timber.i("onPurchaseSuccess|responseCode:%d|purchase:%s", billingResult?.responseCode, purchases?.purchaseToken ?: "N/A")
        // Only the first product id of the purchase is sent; a null purchase or one with no
        // products sends nothing.
        purchases?.run {
            products.firstOrNull()?.let {
                sendInAppSubscription(InAppSubscription(purchaseToken, it))
            }
        }
    }

    private fun resendInAppSubscription() {
        compositeDisposable.add(
            ((inAppSubscriptionManager as BillingManagerImpl).subscriptionService as InAppSubscriptionRepository)
                .resendInAppSubscription()
                .applyCompletableSchedulers(schedulerProvider)
                .subscribe(
                    {
                        Timber.i("InAppSubscription resent successfully or not was available to resend")
                    },
                    { Timber.e(it) }
                )
        )
    }

    private fun requestProducts() {
        // Filled inside the price-plan callback and read by the nested product request. For
        // example, plans with product ids "x" and null request only ["x"], because null ids are
        // skipped.
        val requestProductTypes = mutableListOf<String>()
        compositeDisposable.add(
            (pricePlanService as DeviceService3).getPricePlans()
                .applyMaybeSchedulers(schedulerProvider)
                .subscribe(
                    { pricePlans ->
                        availablePricePlans = pricePlans
                        pricePlans.forEach { pricePlan ->
                            pricePlan.productId?.let { requestProductTypes.add(it) }
                        }
                        // The product request starts only once the price plans are known, and its
                        // errors are logged, not shown. If the Maybe completes empty, neither
                        // callback runs and no products are requested.
                        compositeDisposable.add(
                            (inAppSubscriptionManager as BillingManagerImpl).observeProducts(requestProductTypes)
                                .applyCompletableSchedulers(schedulerProvider)
                                .subscribe({}, { Timber.e(it) })
                        )
                    },
                    { sendInAppSubscriptionFailed(it) },
                )
        )
    }

    /**
     * The restore path, which asks the store for the account's current subscriptions.
     */
    private fun queryPurchases() {
        (inAppSubscriptionManager as BillingManagerImpl).querySubscriptions(PurchasesResponseHandler(this) as (Any?, Any?) -> Unit)
    }

    fun processPurchasesToRestore(purchaseList: List<Purchase>) {
        if (purchaseList.isEmpty()) {
            showErrorDialog(NOT_ALLOWED)
        } else {
            // Only the first purchase and its first product are restored. For example, purchases
            // with products [p1, p2] and [p3] send the first purchase's token with p1.
            purchaseList.firstOrNull()?.let { purchase ->
                Timber.i("Restoring purchase:%s", purchase.toString())
                purchase.products.firstOrNull()?.let {
                    sendInAppSubscription(
                        InAppSubscription(purchase.purchaseToken, it)
                    )
                }
            }
        }
    }

    /**
     * Success shows a toast; failure goes through sendInAppSubscriptionFailed, which turns server
     * error codes into dialogs.
     */
    private fun sendInAppSubscription(subscription: InAppSubscription) {
        Timber.i("Send InAppSubscription")
        compositeDisposable.add(
            ((inAppSubscriptionManager as BillingManagerImpl).subscriptionService as InAppSubscriptionRepository)
                .sendInAppSubscription(subscription)
                .applyCompletableSchedulers(schedulerProvider)
                .subscribe({ sendInAppSubscriptionSuccess() }, { sendInAppSubscriptionFailed(it) })
        )
    }

    /**
     * A null or empty list of current subscriptions starts a fresh purchase of the tapped product;
     * any existing subscription leads to a product change instead.
     */
    fun processSubscriptionFlow(purchases: List<Purchase>?, nextProductDetails: ProductDetails) {
        purchases?.also {
            if (it.isNotEmpty()) {
                refreshAccountAndChangeSubscription(it, nextProductDetails)
            } else {
                subscribeProduct(nextProductDetails)
            }
        } ?: run {
            subscribeProduct(nextProductDetails)
        }
    }

    private fun subscribeProduct(nextProductDetails: ProductDetails) {
        // Errors from the purchase flow are only logged here.
        compositeDisposable.add(
            (inAppSubscriptionManager as BillingManagerImpl).launchSubscriptionFlow(nextProductDetails)
                .subscribe({}, { Timber.e(it) })
        )
    }

    private fun refreshAccountAndChangeSubscription(purchases: List<Purchase>?, nextProductDetails: ProductDetails) {
        // The change goes ahead only after the account refresh completes; a failed refresh stops
        // it with just a log entry.
        compositeDisposable.add(
            (accountService as AccountRepository).refreshAccount()
                .applyCompletableSchedulers(schedulerProvider)
                .subscribe(
                    {
                        Timber.i("Refreshed account successfully. Change subscribed product.")
                        changeSubscribedProduct(purchases, nextProductDetails)
                    },
                    { Timber.e(it) }
                )
        )
    }

    private fun changeSubscribedProduct(purchases: List<Purchase>?, nextProductDetails: ProductDetails) {
        // Relies on availablePricePlans and availableProductDetails already being set by the
        // product-loading steps. For example, a current plan with productId "basic" and a tapped
        // "premium" yield the basic details and the premium plan.
        val nextPricePlan = availablePricePlans.find { it.productId == nextProductDetails.productId }
        ((pricePlanService.pricePlan as io.reactivex.rxjava3.core.Single<PricePlan>).blockingGet()).run {
            val currentProductDetails = availableProductDetails.find { it.productId == productId }
            Timber.d("Current price plan|id:%d|name:%s", id, name)
            Timber.d("Current ProductDetails|product:%s", currentProductDetails?.productId)
            Timber.d("Next price plan|id:%d|name:%s", nextPricePlan?.id, nextPricePlan?.name)
            val purchase = purchases?.firstOrNull()
            // All three values must be found; otherwise only a log entry is written and nothing is
            // changed.
            if (purchase != null && currentProductDetails != null && nextPricePlan != null) {
                changeSubscribedProduct(purchase, currentProductDetails, nextProductDetails, nextPricePlan)
            } else {
                Timber.i("Required information not available. Can't change product subscribed")
            }
        }
    }

    private fun changeSubscribedProduct(
        purchase: Purchase,
        currentProductDetails: ProductDetails,
        nextDetails: ProductDetails,
        nextPricePlan: PricePlan
    ) {
        // The price plan is changed first, and the store product is changed only after that
        // succeeds. If the first step fails, the store subscription stays as it was.
        compositeDisposable.add(
            (pricePlanService as DeviceService3).changePricePlan(nextPricePlan)
                .applySingleSchedulers(schedulerProvider)
                .subscribe(
                    {
                        compositeDisposable.add(
                            (inAppSubscriptionManager as BillingManagerImpl)
                                .changeSubscribedProduct(purchase, currentProductDetails, nextDetails)
                                .subscribe({}, { error -> Timber.e(error) })
                        )
                    },
                    { Timber.e(it) }
                )
        )
    }

    private fun sendInAppSubscriptionFailed(throwable: Throwable) {
        // RequestErrorException produces a dialog for its error code; any other throwable is
        // logged and reported with a general message.
        when (throwable) {
            is RequestErrorException -> {
                when (throwable.requestError) {
                    ConsentErrorCode.UNAUTHORIZED -> showErrorDialog(UNAUTHORIZED_MESSAGE)
                    ConsentErrorCode.NOT_ALLOWED -> showErrorDialog(NOT_ALLOWED)
                    ConsentErrorCode.CONFLICT -> showErrorDialog(CONFLICT)
                    else -> {
                        Timber.i("Unexpected error:%s", throwable.requestError.toString())
                        showErrorDialog("In App Subscription failed to to be sent to server")
                    }
                }
            }
            else -> {
                Timber.e(throwable)
                showErrorDialog("In App Subscription failed to to be sent to server")
            }
        }
    }

    /**
     * Reached from sendInAppSubscription and from the companion's
     * sendInAppSubscriptionSuccessCallback.
     */
    private fun sendInAppSubscriptionSuccess() {
        Timber.i("InAppSubscription sent successfully")
        Toast.makeText(this, "In App Subscription sent to server", Toast.LENGTH_LONG).show()
    }
}
