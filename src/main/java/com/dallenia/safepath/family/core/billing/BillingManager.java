package com.dallenia.safepath.family.core.billing;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;
import androidx.work.impl.model.l;

import coil.j;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.h;
import com.android.billingclient.api.m;
import com.android.billingclient.api.n;
import com.android.billingclient.api.t;
import com.android.billingclient.api.u;
import com.android.billingclient.api.w;
import com.android.billingclient.api.y;
import com.google.android.gms.internal.play_billing.q;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Owns one billing client per activity and starts its connection in the constructor, reporting
 * through the listeners.
 */
public final class BillingManager implements n, m {

    /**
     * Set this before construction finishes to get the setup result; a synchronous result with no
     * listener set is lost.
     */
    public BillingSetupListener setupListener;
    public BillingPurchaseListener purchaseListener;
    public final FragmentActivity activity;
    public final com.android.billingclient.api.b billingClient;

    public BillingManager(FragmentActivity activity) {
        NullChecks.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        com.android.billingclient.api.a builder = new com.android.billingclient.api.a();
        builder.b = this;
        w pendingPurchasesParams = new w();
        // Defaults to 1 and is replaced by 39, 40 or 41 when the bind fails for a known reason.
        int errorCode = 1;
        pendingPurchasesParams.a = true;
        builder.a = new j();

        if (builder.b == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        if (builder.a == null) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }
        this.billingClient = builder.b != null ? new com.android.billingclient.api.b(activity, builder.b)
                : new com.android.billingclient.api.b(activity);

        BillingSetupFinishedHandler handler = new BillingSetupFinishedHandler(this);

        // Client state 1 means connecting, 3 means closed; a closed client can never reconnect.
        if (this.billingClient.a()) {
            q.d("BillingClient", "Service connection is valid. No need to re-initialize.");
            this.billingClient.f_2.p(androidx.work.impl.model.f.M0(6));
            handler.onSetupFinished(u.g);
        } else if (this.billingClient.a == 1) {
            q.e("BillingClient", "Client is already in the process of connecting to billing service.");
            androidx.work.impl.model.c logger = this.billingClient.f_2;
            h result = u.c;
            logger.n(androidx.work.impl.model.f.H0(37, 6, result));
            handler.onSetupFinished(result);
        } else if (this.billingClient.a == 3) {
            q.e("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
            androidx.work.impl.model.c logger = this.billingClient.f_2;
            h result = u.h_2;
            logger.n(androidx.work.impl.model.f.H0(38, 6, result));
            handler.onSetupFinished(result);
        } else {
            // Marked as connecting before binding, so a second setup call does not bind twice.
            this.billingClient.a = 1;
            l receiverManager = this.billingClient.d;
            IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
            filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
            y receiver = (y) receiverManager.c_2;
            Context receiverContext = (Context) receiverManager.b_2;
            // The receiver flag keeps the broadcast receiver from being registered twice.
            if (!receiver.c) {
                int sdkInt = Build.VERSION.SDK_INT;
                l receiverHolder = receiver.d;
                // From API 33 an export flag must be passed when registering a receiver.
                if (sdkInt >= 33) {
                    receiverContext.registerReceiver((y) receiverHolder.c_2, filter, 2);
                } else {
                    receiverContext.registerReceiver((y) receiverHolder.c_2, filter);
                }
                receiver.c = true;
            }

            q.d("BillingClient", "Starting in-app billing setup.");
            this.billingClient.h_2 = new t(this.billingClient, handler);
            Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            serviceIntent.setPackage("com.android.vending");
            List<ResolveInfo> services = this.billingClient.e.getPackageManager().queryIntentServices(serviceIntent, 0);
            if (services != null && !services.isEmpty()) {
                ServiceInfo serviceInfo = services.get(0).serviceInfo;
                if (serviceInfo != null) {
                    String packageName = serviceInfo.packageName;
                    String className = serviceInfo.name;
                    // Binds only when the resolved service belongs to the Play Store package.
                    if ("com.android.vending".equals(packageName) && className != null) {
                        ComponentName component = new ComponentName(packageName, className);
                        Intent bindIntent = new Intent(serviceIntent);
                        bindIntent.setComponent(component);
                        bindIntent.putExtra("playBillingLibraryVersion", this.billingClient.b);
                        if (this.billingClient.e.bindService(bindIntent, this.billingClient.h_2, 1)) {
                            q.d("BillingClient", "Service was bonded successfully.");
                            // On success the result arrives later through the service connection,
                            // not through the handler here.
                            return;
                        }
                        q.e("BillingClient", "Connection to Billing service is blocked.");
                        errorCode = 39;
                    } else {
                        q.e("BillingClient", "The device doesn't have valid Play Store.");
                        errorCode = 40;
                    }
                }
            } else {
                errorCode = 41;
            }
            // Any failed bind resets the state to 0 so setup can be retried, and reports the
            // unavailable result.
            this.billingClient.a = 0;
            q.d("BillingClient", "Billing service unavailable on device.");
            androidx.work.impl.model.c logger = this.billingClient.f_2;
            h unavailable = u.b;
            logger.n(androidx.work.impl.model.f.H0(errorCode, 6, unavailable));
            handler.onSetupFinished(unavailable);
        }
    }

    /**
     * Forwards product query results without checking the response code.
     */
    public final void a(h billingResult, ArrayList purchaseList) {
        NullChecks.checkNotNullParameter(billingResult, "billingResult");

        BillingPurchaseListener listener = purchaseListener;
        if (listener != null) {
            listener.onProductsRequested(billingResult, purchaseList);
        }

    }

    public final void b(h billingResult, List purchases) {
        NullChecks.checkNotNullParameter(billingResult, "billingResult");

        int responseCode = billingResult.a_3;
        if (responseCode == 0) {
            timber.log.Timber.i("The purchase was successful|responseCode:%d", responseCode);
            // A success with a null or empty list still reports success, once, with a null
            // purchase.
            if (purchases != null && !purchases.isEmpty()) {
                Iterator iterator = purchases.iterator();

                while (iterator.hasNext()) {
                    Purchase purchase = (Purchase) iterator.next();
                    timber.log.Timber.i("Process successful purchase|purchase:%s", purchase.a);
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
            // Failures always report a null purchase, even when purchases were returned.
            if (purchaseListener != null) {
                purchaseListener.onPurchaseFailed(billingResult, null);
            }
        }
    }
}
