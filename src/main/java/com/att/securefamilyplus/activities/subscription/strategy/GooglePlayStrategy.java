/*
 * Handles in-app store subscriptions through the billing manager. The constructor registers this
 * object as the manager's subscriptions listener, and startPurchase hands the product id to
 * PurchaseQueryCallback. onProductsRequested launches the purchase flow for the first product in
 * the list. onPurchaseSuccess turns a purchase with a token and product id into an
 * InAppSubscription and runs it through the base subscribe chain, whose step refreshes the account
 * and then calls replaceAll on the repository. Failures along the way reach the listener's
 * onPurchaseError.
 */
package com.att.securefamilyplus.activities.subscription.strategy;

import android.content.Context;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.att.securefamilyplus.StringResourceIds2;
import com.att.securefamilyplus.activities.subscription.SubscriptionViewState;
import com.dallenia.safepath.family.core.billing.BillingManagerImpl;
import com.dallenia.safepath.family.core.billing.BillingMarker;
import com.dallenia.safepath.family.core.billing.BillingPurchaseListener;
import com.dallenia.safepath.family.core.data.model.InAppSubscription;
import com.dallenia.safepath.family.core.data.service.AccountRepository;
import com.dallenia.safepath.family.core.data.service.AccountService;
import com.dallenia.safepath.family.core.data.service.InAppSubscriptionRepository;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.service.LegalDocumentService;
import com.dallenia.safepath.family.shared.exception.RequestErrorException;
import com.dallenia.safepath.family.shared.retrofit.errors.ConsentErrorCode;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

import java.util.List;
import java.util.Objects;

public final class GooglePlayStrategy extends BaseSubscriptionStrategy implements BillingPurchaseListener {
    public final BillingMarker billingClient;
    public final Context context;
    public final AccountService dataService;

    /**
     * The billing manager gets this object as its listener before the base listener field is
     * assigned, so a callback that arrives earlier would throw from getListener.
     */
    public GooglePlayStrategy(LegalDocumentService legalDocumentService, SchedulerProvider schedulerProvider, AccountService accountService, BillingMarker billingMarker, Context context) {
        super(legalDocumentService, schedulerProvider);
        NullChecks.checkNotNullParameter(legalDocumentService, "legalDocumentService");
        NullChecks.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        this.dataService = accountService;
        this.billingClient = billingMarker;
        this.context = context;
        ((BillingManagerImpl) billingMarker).setSubscriptionsListener(this);
    }

    /**
     * Generic message for failures that carry no specific error: a null product id, an empty
     * product list, a launch error and a failed purchase.
     */
    public final String getSubscriptionErrorMessage() {
        String string = this.context.getString(StringResourceIds2.in_app_subscription_subscription_error);
        NullChecks.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override // com.att.securefamilyplus.activities.subscription.strategy.BaseSubscriptionStrategy
    public final Completable createCompletable(Object obj) {
        InAppSubscription inAppSubscription = (InAppSubscription) obj;
        NullChecks.checkNotNullParameter(inAppSubscription, "state");
        Completable completable = RxSchedulers.applySchedulers(((AccountRepository) this.dataService).refreshAccount(), this.schedulerProvider);
        BillingManagerImpl billingManagerImpl = (BillingManagerImpl) this.billingClient;
        Objects.requireNonNull(billingManagerImpl);

        InAppSubscriptionRepository inAppSubscriptionRepository = (InAppSubscriptionRepository) billingManagerImpl.subscriptionService;
        Objects.requireNonNull(inAppSubscriptionRepository);
        // The repository call returns a Maybe; ignoreElement below discards any item it emits, so
        // only completion or error counts.
        Maybe maybe = inAppSubscriptionRepository.repository.replaceAll(inAppSubscription);
        Objects.requireNonNull(maybe);

        return completable.andThen(maybe.ignoreElement());
    }

    @Override // com.att.securefamilyplus.activities.subscription.strategy.SubscriptionStrategy
    public String getAccountDescription() {
        String string = this.context.getString(StringResourceIds2.auto_billed_google_play_account_description);
        NullChecks.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override // com.att.securefamilyplus.activities.subscription.strategy.SubscriptionStrategy
    public String getDescription(SubscriptionViewState viewState) {
        NullChecks.checkNotNullParameter(viewState, "viewState");
        String string = this.context.getString(StringResourceIds2.subscription_google_play_description);
        NullChecks.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override // com.att.securefamilyplus.activities.subscription.strategy.BaseSubscriptionStrategy
    public final String toErrorMessage(Throwable th) {
        NullChecks.checkNotNullParameter(th, "throwable");
        int messageId;
        if (!(th instanceof RequestErrorException)) {
            messageId = StringResourceIds2.in_app_subscription_subscription_error;
        } else {
            ConsentErrorCode consentErrorCode = ((RequestErrorException) th).getRequestError();
            if (consentErrorCode == null) {
                timber.log.Timber.e(th, "Unexpected error: %s", String.valueOf(((RequestErrorException) th).getRequestError()));
                messageId = StringResourceIds2.error_subscription;
            } else {
                switch (consentErrorCode) {
                    case UNAUTHORIZED:
                        messageId = StringResourceIds2.error_subscription_unauthorized;
                        break;
                    case NOT_ALLOWED:
                        messageId = StringResourceIds2.error_subscription_not_allowed;
                        break;
                    case CONFLICT:
                        messageId = StringResourceIds2.error_subscription_conflict;
                        break;
                    default:
                        timber.log.Timber.e(th, "Unexpected error: %s", consentErrorCode.toString());
                        messageId = StringResourceIds2.error_subscription;
                        break;
                }
            }
        }

        String string = this.context.getString(messageId);
        NullChecks.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override // com.att.securefamilyplus.activities.subscription.strategy.SubscriptionStrategy
    public void startPurchase(SubscriptionViewState viewState) {
        NullChecks.checkNotNullParameter(viewState, "viewState");
        String str = viewState.productId;
        if (str == null) {
            timber.log.Timber.d("ProductId is null");
            getListener().onPurchaseError(getSubscriptionErrorMessage(), false, false);
        } else {
            // Otherwise the product id is handed to PurchaseQueryCallback, which the billing
            // manager receives from querySubscriptions.
            PurchaseQueryCallback purchaseQueryCallback = new PurchaseQueryCallback(this, str);
            ((BillingManagerImpl) this.billingClient).querySubscriptions(purchaseQueryCallback);
        }
    }

    @Override // com.dallenia.safepath.family.core.billing.BillingPurchaseListener
    public void onProductsRequested(BillingResult billingResult, List list) {
        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        logger.i(com.google.android.material.shape.e.u("onProductsRequested", billingResult));
        if (list.isEmpty()) {
            logger.d("SkuDetailsList is null or empty");
            getListener().onPurchaseError(getSubscriptionErrorMessage(), false, false);
            return;
        }

        // Only the first entry is used, and any others in the list are ignored.
        ProductDetails skuDetails = (ProductDetails) kotlin.collections.CollectionsKt.first(list);
        BillingManagerImpl billingManagerImpl = (BillingManagerImpl) this.billingClient;
        // Launch failure is caught rather than thrown on, so the listener gets the error and
        // nothing propagates to the billing client.
        billingManagerImpl.launchSubscriptionFlow(skuDetails).subscribe(() -> { }, error -> {
            logger.e(error);
            getListener().onPurchaseError(getSubscriptionErrorMessage(), com.bumptech.glide.c.Y(error), false);
        });
    }

    @Override // com.dallenia.safepath.family.core.billing.BillingPurchaseListener
    public void onPurchaseFailed(BillingResult billingResult, Purchase purchase) {
        timber.log.Timber.d(com.google.android.material.shape.e.u("onPurchaseFailed", billingResult));
        getListener().onPurchaseError(getSubscriptionErrorMessage(), false, false);
    }

    @Override // com.dallenia.safepath.family.core.billing.BillingPurchaseListener
    public void onPurchaseSuccess(BillingResult billingResult, Purchase purchase) {
        String purchaseDetails;
        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        String str = com.google.android.material.shape.e.u("onPurchaseSuccess", billingResult);
        InAppSubscription inAppSubscription = null;
        if (purchase != null) {
            // The purchase state is logged as pending (2) or purchased (1).
            purchaseDetails = "purchase token: " + purchase.getPurchaseToken() + "; purchase state: "
                    + purchase.getPurchaseState();
        } else {
            purchaseDetails = null;
        }
        // When the purchase is null, the logged line ends in "; null".
        logger.i(str + "; " + purchaseDetails);

        if (purchase != null) {
            String productId = (String) kotlin.collections.CollectionsKt.firstOrNull(purchase.getProducts());
            if (productId != null) {
                inAppSubscription = new InAppSubscription(purchase.getPurchaseToken(), productId);
            }

            if (inAppSubscription != null) {
                // Returning here skips the error report below; from now on, results arrive through
                // the base chain and ErrorConsumer.
                subscribe(inAppSubscription);
                return;
            }
        }

        // Reached with a null purchase or with a purchase that lists no products; both report
        // error_unknown.
        SubscriptionListener listener = getListener();
        String string = this.context.getString(StringResourceIds2.error_unknown);
        NullChecks.checkNotNullExpressionValue(string, "getString(...)");
        listener.onPurchaseError(string, false, false);
    }
}
