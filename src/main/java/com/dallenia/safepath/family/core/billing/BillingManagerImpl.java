package com.dallenia.safepath.family.core.billing;

import android.text.TextUtils;

import androidx.emoji2.text.v;

import com.android.billingclient.api.h;
import com.android.billingclient.api.l;
import com.android.billingclient.api.r;
import com.android.billingclient.api.u;
import com.android.billingclient.api.z;
import com.google.android.gms.internal.play_billing.q;
import com.google.android.gms.internal.play_billing.r2;
import com.google.android.gms.internal.play_billing.t2;
import com.dallenia.safepath.family.core.data.service.ServiceMarker3;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import java.util.List;

import kotlin.jvm.functions.n;

/**
 * Routes subscription queries, listener registration, product observation and purchase flows to
 * the wrapped billing manager; the billing service is held alongside it.
 */
public final class BillingManagerImpl implements BillingMarker {
    public final BillingManager subscriptionsClient;
    public final ServiceMarker3 subscriptionService;

    public BillingManagerImpl(BillingManager billingManager, ServiceMarker3 serviceMarker) {
        NullChecks.checkNotNullParameter(serviceMarker, "inAppSubscriptionService");
        subscriptionsClient = billingManager;
        subscriptionService = serviceMarker;
    }

    /**
     * Queries subscription purchases. The listener is always called exactly once on the paths
     * shown: not ready, empty type, failed scheduling, or the scheduled query.
     */
    public final void querySubscriptions(n callback) {
        BillingManager billingManager = subscriptionsClient;
        billingManager.getClass();
        v paramsBuilder = new v(0);
        paramsBuilder.b = "subs";
        r queryParams = new r(paramsBuilder);
        androidx.room.rxjava3.a listener = new androidx.room.rxjava3.a(callback, 9);
        com.android.billingclient.api.b billingClient = billingManager.billingClient;
        billingClient.getClass();
        String productType = queryParams.b;
        // When the client is not ready the query is not attempted; the result is logged and
        // reported with an empty list right away.
        if (!billingClient.a()) {
            androidx.work.impl.model.c billingLogger = billingClient.f_2;
            h result = u.h_2;
            billingLogger.n(androidx.work.impl.model.f.H0(2, 9, result));
            r2 ignored = t2.b_2;
            listener.h(result, com.google.android.gms.internal.play_billing.b.e);
            return;
        }
        // An empty product type is rejected before scheduling; "subs" is set above, so this path
        // only runs if the params lose it.
        if (TextUtils.isEmpty(productType)) {
            q.e("BillingClient", "Please provide a valid product type.");
            androidx.work.impl.model.c billingLogger = billingClient.f_2;
            h result = u.d;
            billingLogger.n(androidx.work.impl.model.f.H0(50, 9, result));
            r2 ignored = t2.b_2;
            listener.h(result, com.google.android.gms.internal.play_billing.b.e);
            return;
        }
        // The query runs with a 30000 ms timeout and a timeout callback; a null return means it
        // could not be scheduled, so the client's current result is reported instead.
        if (billingClient.g(new z(billingClient, productType, listener, 2), 30000L, new android.support.v4.media.h(billingClient, listener, 14), billingClient.c()) == null) {
            h result = billingClient.e();
            billingClient.f_2.n(androidx.work.impl.model.f.H0(25, 9, result));
            r2 ignored = t2.b_2;
            listener.h(result, com.google.android.gms.internal.play_billing.b.e);
        }
    }

    /**
     * Fails at once with UnsupportedOperationException unless setSubscriptionsListener was called
     * first, because product updates need a listener to deliver to.
     */
    public final io.reactivex.rxjava3.core.Completable observeProducts(List products) {
        NullChecks.checkNotNullParameter(products, "products");
        BillingManager billingManager = subscriptionsClient;
        billingManager.getClass();
        io.reactivex.rxjava3.core.Completable completable;
        if (billingManager.purchaseListener == null) {
            completable = io.reactivex.rxjava3.core.Completable.error(new UnsupportedOperationException("SubscriptionsListener cannot be null"));
        } else {
            // The work is deferred until the returned Completable is subscribed.
            androidx.room.rxjava3.b action = new androidx.room.rxjava3.b(13, products, billingManager);
            completable = io.reactivex.rxjava3.core.Completable.fromAction(action);
        }
        return completable;
    }

    @Override
    public final void setSubscriptionsListener(BillingPurchaseListener billingPurchaseListener) {
        NullChecks.checkNotNullParameter(billingPurchaseListener, "subscriptionsListener");
        BillingManager billingManager = subscriptionsClient;
        billingManager.getClass();
        billingManager.purchaseListener = billingPurchaseListener;
    }

    /**
     * Only logs eagerly; the purchase flow itself starts when the returned Completable is
     * subscribed.
     */
    public final io.reactivex.rxjava3.core.Completable launchSubscriptionFlow(final l productDetails) {
        NullChecks.checkNotNullParameter(productDetails, "productDetails");
        BillingManager billingManager = subscriptionsClient;
        billingManager.getClass();
        timber.log.Timber.i("Subscribe product|Product:%s", productDetails.c);
        androidx.room.rxjava3.b action = new androidx.room.rxjava3.b(14, billingManager, productDetails);
        return io.reactivex.rxjava3.core.Completable.fromAction(action);
    }
}
