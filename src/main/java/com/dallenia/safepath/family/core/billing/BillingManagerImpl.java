/*
 * Wraps a BillingManager to drive Google Play Billing subscriptions: it queries owned
 * subscriptions, starts a purchase flow and switches a purchase to another product. The query
 * passes its callback straight to the library's queryPurchasesAsync. The flow methods return
 * RxJava Completables whose work runs only on subscribe. setSubscriptionsListener stores the
 * listener on the shared BillingManager, and observeProducts returns an error Completable until
 * that has been done, so the listener must be set first. Each flow method reads billingClient from
 * the same manager, and the product change also reads its activity.
 */
package com.dallenia.safepath.family.core.billing;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.dallenia.safepath.family.core.data.service.ServiceMarker3;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class BillingManagerImpl implements BillingMarker {
    /**
     * Shared by every method here; the getClass() calls below only dereference it, so a null
     * client fails at once with a NullPointerException.
     */
    public final BillingManager subscriptionsClient;
    public final ServiceMarker3 subscriptionService;

    public BillingManagerImpl(BillingManager billingManager, ServiceMarker3 serviceMarker) {
        NullChecks.checkNotNullParameter(serviceMarker, "inAppSubscriptionService");
        subscriptionsClient = billingManager;
        subscriptionService = serviceMarker;
    }

    /**
     * Asks Play for purchases of product type subs and passes the library's BillingResult and
     * purchase list unchanged to callback as its two arguments; nothing is filtered or cached
     * here.
     */
    public final void querySubscriptions(Function2 callback) {
        BillingManager billingManager = subscriptionsClient;
        billingManager.getClass();
        QueryPurchasesParams queryParams = QueryPurchasesParams.newBuilder().setProductType("subs").build();
        PurchasesResponseListener listener = (result, purchases) -> callback.invoke(result, purchases);
        // When the client is not ready, or the query can't be scheduled, the library reports that
        // result with an empty list right away; otherwise the query runs with its own timeout.
        billingManager.billingClient.queryPurchasesAsync(queryParams, listener);
    }

    /**
     * When no listener has been set, returns an error Completable instead of throwing, so callers
     * see UnsupportedOperationException through onError on subscribe. Otherwise the products and
     * manager go into an ActionRunnable, which Completable.fromAction runs once per subscription;
     * nothing happens until then.
     */
    public final io.reactivex.rxjava3.core.Completable observeProducts(List products) {
        NullChecks.checkNotNullParameter(products, "products");
        BillingManager billingManager = subscriptionsClient;
        billingManager.getClass();
        io.reactivex.rxjava3.core.Completable completable;
        // Checked when this method is called, not on subscribe: setting a listener after this call
        // does not turn an already returned error into success.
        if (billingManager.purchaseListener == null) {
            completable = io.reactivex.rxjava3.core.Completable.error(new UnsupportedOperationException("SubscriptionsListener cannot be null"));
        } else {
            androidx.room.rxjava3.ActionRunnable action = new androidx.room.rxjava3.ActionRunnable(13, products, billingManager);
            completable = io.reactivex.rxjava3.core.Completable.fromAction(action);
        }
        return completable;
    }

    /**
     * Overwrites any earlier listener on the shared manager; observeProducts depends on this
     * having been called first.
     */
    @Override
    public final void setSubscriptionsListener(BillingPurchaseListener billingPurchaseListener) {
        NullChecks.checkNotNullParameter(billingPurchaseListener, "subscriptionsListener");
        BillingManager billingManager = subscriptionsClient;
        billingManager.getClass();
        billingManager.purchaseListener = billingPurchaseListener;
    }

    /**
     * Logs the product id immediately, then defers the work to an ActionRunnable holding the
     * manager and product; each subscription runs the action again, so subscribing twice runs it
     * twice.
     */
    public final io.reactivex.rxjava3.core.Completable launchSubscriptionFlow(final ProductDetails productDetails) {
        NullChecks.checkNotNullParameter(productDetails, "productDetails");
        BillingManager billingManager = subscriptionsClient;
        billingManager.getClass();
        timber.log.Timber.i("Subscribe product|Product:%s", productDetails.getProductId());
        androidx.room.rxjava3.ActionRunnable action = new androidx.room.rxjava3.ActionRunnable(14, billingManager, productDetails);
        return io.reactivex.rxjava3.core.Completable.fromAction(action);
    }

    /**
     * Moves the store subscription of the purchase from the current product to the next one (its
     * first offer), prorated by time. currentProductDetails is the product being left; the store
     * takes the change from the purchase's token. Only logs eagerly; the flow starts when the
     * returned Completable is subscribed.
     */
    public final io.reactivex.rxjava3.core.Completable changeSubscribedProduct(final com.android.billingclient.api.Purchase purchase,
            final ProductDetails currentProductDetails, final ProductDetails nextProductDetails) {
        // currentProductDetails is not checked because only the log line reads it, where null is
        // logged as null.
        NullChecks.checkNotNullParameter(purchase, "purchase");
        NullChecks.checkNotNullParameter(nextProductDetails, "nextProductDetails");
        final BillingManager billingManager = subscriptionsClient;
        timber.log.Timber.i("Change subscribed product|from:%s|to:%s",
                currentProductDetails != null ? currentProductDetails.getProductId() : null, nextProductDetails.getProductId());
        return io.reactivex.rxjava3.core.Completable.fromAction(() -> {
            // Checked inside the action, so a product with null or empty offer details reaches
            // subscribers as onError with IllegalStateException instead of failing this call.
            List<ProductDetails.SubscriptionOfferDetails> offers = nextProductDetails.getSubscriptionOfferDetails();
            if (offers == null || offers.isEmpty()) {
                throw new IllegalStateException("The product has no offer: " + nextProductDetails.getProductId());
            }
            // Only offers.get(0) is used: with two offers A and B, A's token is sent whatever B
            // offers.
            com.android.billingclient.api.BillingFlowParams.ProductDetailsParams productParams =
                    com.android.billingclient.api.BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(nextProductDetails)
                            .setOfferToken(offers.get(0).getOfferToken())
                            .build();
            com.android.billingclient.api.BillingFlowParams.SubscriptionUpdateParams updateParams =
                    com.android.billingclient.api.BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                            .setOldPurchaseToken(purchase.getPurchaseToken())
                            .setSubscriptionReplacementMode(
                                    com.android.billingclient.api.BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.WITH_TIME_PRORATION)
                            .build();
            com.android.billingclient.api.BillingFlowParams flowParams = com.android.billingclient.api.BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(java.util.Collections.singletonList(productParams))
                    .setSubscriptionUpdateParams(updateParams)
                    .build();
            // The Completable completes as soon as launchBillingFlow returns; an exception thrown
            // from it becomes onError.
            billingManager.billingClient.launchBillingFlow(billingManager.activity, flowParams);
        });
    }
}
