/*
 * Wraps a Play Billing client for one activity and relays its callbacks to two listeners held in
 * public fields. The constructor builds the client with this object as the purchase listener and
 * starts connecting at once. setupListener must therefore be assigned before the setup result
 * arrives, or the handler drops that result. Purchase updates and product details go to
 * purchaseListener, and nothing is delivered while it is null.
 */
package com.dallenia.safepath.family.core.billing;


import androidx.fragment.app.FragmentActivity;


import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import java.util.Iterator;
import java.util.List;

public final class BillingManager implements PurchasesUpdatedListener, ProductDetailsResponseListener {

    public BillingSetupListener setupListener;
    public BillingPurchaseListener purchaseListener;
    public final FragmentActivity activity;
    public final BillingClient billingClient;

    public BillingManager(FragmentActivity activity) {
        NullChecks.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        // Purchase updates come to this manager; pending one-time purchases are supported.
        this.billingClient = BillingClient.newBuilder(activity)
                .setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
        // The setup result (or the unavailable result when the Play Store service can't be bound)
        // reaches the handler, which passes it to the setup listener.
        this.billingClient.startConnection(new BillingSetupFinishedHandler(this));
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List purchaseList) {
        NullChecks.checkNotNullParameter(billingResult, "billingResult");

        // Copied to a local so the null check and the call use the same listener.
        BillingPurchaseListener listener = purchaseListener;
        if (listener != null) {
            listener.onProductsRequested(billingResult, purchaseList);
        }

    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        NullChecks.checkNotNullParameter(billingResult, "billingResult");

        int responseCode = billingResult.getResponseCode();
        // Response code 0 is BillingResponseCode.OK; any other code, such as a user cancel, is
        // reported as a failure.
        if (responseCode == 0) {
            timber.log.Timber.i("The purchase was successful|responseCode:%d", responseCode);
            // Example: two purchases give two onPurchaseSuccess calls; a null or empty list still
            // gives one call, with a null purchase.
            if (purchases != null && !purchases.isEmpty()) {
                Iterator iterator = purchases.iterator();

                while (iterator.hasNext()) {
                    Purchase purchase = (Purchase) iterator.next();
                    timber.log.Timber.i("Process successful purchase|purchase:%s", purchase.getOriginalJson());
                    if (purchaseListener != null) {
                        purchaseListener.onPurchaseSuccess(billingResult, purchase);
                    }
                }
            } else {
                timber.log.Timber.i("The purchases list is empty.", new Object[0]);
                if (purchaseListener != null) {
                    purchaseListener.onPurchaseSuccess(billingResult, null);
                }
            }
        } else {
            timber.log.Timber.i("The purchase has failed|responseCode:%d", responseCode);
            if (purchaseListener != null) {
                // No purchase object reaches the failure callback; the listener reads the cause
                // from billingResult.
                purchaseListener.onPurchaseFailed(billingResult, null);
            }
        }
    }
}
