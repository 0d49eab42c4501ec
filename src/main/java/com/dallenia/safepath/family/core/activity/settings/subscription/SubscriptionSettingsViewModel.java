/*
 * Holds the subscription settings screen state in a MutableStateFlow and updates it from billing
 * callbacks. Every change reads the current SubscriptionSettingsState and swaps in a copy$default
 * result with compareAndSet, retrying until no other writer got in between. A successful billing
 * setup subscribes to the price plan service's device stream, keeping that subscription in
 * disposables until onCleared. Setup errors, disconnects, stream errors and a missing product all
 * end in setError(true). onProductsRequested fills in price and recurrence and clears loading,
 * while the purchase callbacks only log.
 */
package com.dallenia.safepath.family.core.activity.settings.subscription;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModel;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.dallenia.safepath.family.core.activity.privacy.DispatchFunction;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.billing.BillingMarker;
import com.dallenia.safepath.family.core.billing.BillingPurchaseListener;
import com.dallenia.safepath.family.core.billing.BillingSetupListener;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.data.service.DeviceService3;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;
import com.dallenia.safepath.family.core.util.SchedulerProvider;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SubscriptionSettingsViewModel extends ViewModel implements BillingPurchaseListener, BillingSetupListener {
    public final AnalyticsTracker analytics;
    public BillingMarker billingManager;
    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables;
    public final PricePlanService pricePlanService;
    public final SchedulerProvider schedulerProvider;
    /**
     * Starts with empty strings and both flags false; the constructor then switches isLoading to
     * true.
     */
    public final MutableStateFlow stateFlow;

    public SubscriptionSettingsViewModel(SchedulerProvider schedulerProvider, PricePlanService pricePlanService, AnalyticsTracker analyticsTracker) {
        NullChecks.checkNotNull(schedulerProvider, "schedulerProvider");
        NullChecks.checkNotNull(pricePlanService, "pricePlanService");
        NullChecks.checkNotNull(analyticsTracker, "analytics");
        this.schedulerProvider = schedulerProvider;
        this.pricePlanService = pricePlanService;
        this.analytics = analyticsTracker;
        this.disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
        Boolean boolFalse = Boolean.FALSE;
        // Structural equality makes the Compose state treat writing an equal Boolean as no change.
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        this.stateFlow = StateFlowKt.MutableStateFlow(new SubscriptionSettingsState("", "", "", SnapshotStateKt.mutableStateOf(boolFalse, policy), SnapshotStateKt.mutableStateOf(boolFalse, policy)));
        // Start out in the loading state
        MutableStateFlow flow;
        Object value;
        // Mask 23 (1+2+4+16) keeps name, price, recurrence and hasError and replaces isLoading
        // with a new holder set to true.
        do {
            flow = this.stateFlow;
        } while (!flow.compareAndSet(value = flow.getValue(), SubscriptionSettingsState.copy$default((SubscriptionSettingsState) value, null, null, null, SnapshotStateKt.mutableStateOf(Boolean.TRUE, policy), null, 23)));
    }

    // Ends loading and stores the error flag, retrying until the state update succeeds
    public final void setError(boolean hasError) {
        MutableStateFlow flow = this.stateFlow;
        Object value;
        MutableState hasErrorState;
        // Mask 7 keeps the three strings, sets isLoading to a new false holder and sets hasError
        // to a new holder with the given value, both built afresh on each retry.
        do {
            value = flow.getValue();
            hasErrorState = SnapshotStateKt.mutableStateOf(Boolean.valueOf(hasError), SnapshotStateKt.structuralEqualityPolicy());
        } while (!flow.compareAndSet(value, SubscriptionSettingsState.copy$default((SubscriptionSettingsState) value, null, null, null, SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy()), hasErrorState, 7)));
    }

    @Override // com.dallenia.safepath.family.core.billing.BillingSetupListener
    public void onBillingServiceDisconnected() {
        setError(true);
    }

    @Override // com.dallenia.safepath.family.core.billing.BillingSetupListener
    public void onBillingSetupFinishedError(BillingResult billingResult) {
        NullChecks.checkNotNull(billingResult, "billingResult");
        setError(true);
    }

    @Override // com.dallenia.safepath.family.core.billing.BillingSetupListener
    public void onBillingSetupFinishedSuccess(BillingResult billingResult) {
        NullChecks.checkNotNull(billingResult, "billingResult");
        // Any response code other than OK is handled like a setup error.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // pricePlanService must be a DeviceService3 or this cast throws ClassCastException;
            // the flatMap step is a DispatchFunction bound to this view model.
            io.reactivex.rxjava3.core.Single single = RxSchedulers.applySchedulers(((DeviceService3) this.pricePlanService).observeDevices().flatMap(new DispatchFunction(this, 9)), this.schedulerProvider);
            DisposableIgnoreConsumer ignoreConsumer = DisposableIgnoreConsumer.INSTANCE;
            // The success value goes to DisposableIgnoreConsumer, which only null-checks it as a
            // Disposable; any error goes to SubscriptionErrorHandler, which sets the error flag.
            io.reactivex.rxjava3.disposables.Disposable observer = single.subscribe(ignoreConsumer, new SubscriptionErrorHandler(this, 1));
            // Kept so that onCleared can dispose it if the view model is cleared while the request
            // is pending.
            this.disposables.add(observer);
            return;
        }
        setError(true);
    }

    @Override // androidx.lifecycle.ViewModel
    public void onCleared() {
        super.onCleared();
        // Cancels the device subscription; once disposed, the composite also disposes anything
        // added to it afterwards.
        this.disposables.dispose();
    }

    @Override // com.dallenia.safepath.family.core.billing.BillingPurchaseListener
    public void onProductsRequested(BillingResult billingResult, List list) {
        // Only the first product is read; an empty list gives null and falls through to
        // setError(true).
        ProductDetails product = (ProductDetails) kotlin.collections.CollectionsKt.firstOrNull(list);
        if (product != null) {
            String billingPeriod = null;
            List<ProductDetails.SubscriptionOfferDetails> offers = product.getSubscriptionOfferDetails();
            ProductDetails.SubscriptionOfferDetails offer;
            ProductDetails.PricingPhases phases;
            List<ProductDetails.PricingPhase> phaseList;
            // A null or empty offer list, or missing pricing phases, leaves phaseList null, so
            // both billing period and price fall back.
            if (offers != null && (offer = kotlin.collections.CollectionsKt.firstOrNull(offers)) != null
                    && (phases = offer.getPricingPhases()) != null) {
                phaseList = phases.getPricingPhaseList();
            } else {
                phaseList = null;
            }
            if (phaseList != null) {
                // Only the first pricing phase is read, taking its billing period and then its
                // price.
                ProductDetails.PricingPhase periodPhase = kotlin.collections.CollectionsKt.firstOrNull(phaseList);
                if (periodPhase != null) {
                    billingPeriod = periodPhase.getBillingPeriod();
                }
            }
            String recurrenceFallback = "";
            ProductDetails.PricingPhase pricePhase;
            String price;
            // The price is the first phase's formatted price, or an empty string when any step of
            // the chain is missing.
            if (phaseList == null || (pricePhase = kotlin.collections.CollectionsKt.firstOrNull(phaseList)) == null
                    || (price = pricePhase.getFormattedPrice()) == null) {
                price = "";
            }
            // Billing periods are ISO 8601 durations: only P1M, one month, maps to MONTHLY, while
            // any other period such as P1Y, or none at all, leaves recurrence empty.
            String recurrence = NullChecks.areEqual(billingPeriod, "P1M") ? "MONTHLY" : recurrenceFallback;
            kotlin.Pair priceAndRecurrence = new kotlin.Pair(price, recurrence);
            MutableStateFlow flow = this.stateFlow;
            Object value;
            // Mask 17 (1+16) keeps name and hasError, writes the new price and recurrence and
            // clears isLoading; the empty loop body just retries the compareAndSet.
            while (!flow.compareAndSet(value = flow.getValue(), SubscriptionSettingsState.copy$default((SubscriptionSettingsState) value, null, (String) priceAndRecurrence.getFirst(), (String) priceAndRecurrence.getSecond(), SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy()), null, 17))) {
            }
            return;
        }
        setError(true);
    }

    @Override // com.dallenia.safepath.family.core.billing.BillingPurchaseListener
    public void onPurchaseFailed(BillingResult billingResult, Purchase purchase) {
        // Purchase outcomes are only logged at info level and leave the state untouched.
        timber.log.Timber.i("onPurchaseFailed");
    }

    @Override // com.dallenia.safepath.family.core.billing.BillingPurchaseListener
    public void onPurchaseSuccess(BillingResult billingResult, Purchase purchase) {
        timber.log.Timber.i("onPurchaseSuccess");
    }
}
