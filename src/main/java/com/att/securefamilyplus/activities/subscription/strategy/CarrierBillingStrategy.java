/*
 * Handles carrier-billed subscriptions. The purchase step refreshes the account, then sends an
 * add-subscription request, and ResponseErrorMapper turns its response into completion or an
 * error. The description texts come from string resources, with the billing period rendered as a
 * plural quantity string. Error messages are looked up from the error type of the throwable.
 * startPurchase only null-checks the view state and starts the base chain with Boolean.TRUE as the
 * state.
 */
package com.att.securefamilyplus.activities.subscription.strategy;

import android.content.Context;
import android.content.res.Resources;

import com.att.securefamilyplus.StringResourceIds;
import com.att.securefamilyplus.StringResourceIds2;
import com.att.securefamilyplus.activities.subscription.SubscriptionViewState;
import com.att.securefamilyplus.data.service.SubscriptionService;
import com.att.securefamilyplus.data.service.SubscriptionServiceImpl;
import com.att.securefamilyplus.data.service.ResponseErrorMapper;
import com.dallenia.safepath.family.core.data.service.AccountRepository;
import com.dallenia.safepath.family.core.data.service.AccountService;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.service.LegalDocumentService;


import java.util.Objects;

import kotlin.reflect.f0;

import retrofit2.Response;

public final class CarrierBillingStrategy extends BaseSubscriptionStrategy {
    /**
     * Used for every string lookup here: the account description, the description and the error
     * message.
     */
    public final Context context;
    /**
     * Cast to AccountRepository on each purchase, so it must be that implementation or the
     * purchase step throws ClassCastException.
     */
    public final AccountService dataService;
    public final SubscriptionService subscriptionService;

    public CarrierBillingStrategy(LegalDocumentService legalDocumentService, SchedulerProvider schedulerProvider, AccountService accountService, SubscriptionServiceImpl subscriptionService, Context context) {
        super(legalDocumentService, schedulerProvider);
        NullChecks.checkNotNullParameter(legalDocumentService, "legalDocumentService");
        NullChecks.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        this.dataService = accountService;
        this.subscriptionService = subscriptionService;
        this.context = context;
    }

    @Override // com.att.securefamilyplus.activities.subscription.strategy.BaseSubscriptionStrategy
    public final io.reactivex.rxjava3.core.Completable createCompletable(Object obj) {
        ((Boolean) obj).booleanValue();
        // The account refresh completes before the subscription request is made, since andThen chains
        // the request after it.
        io.reactivex.rxjava3.core.Completable completable = RxSchedulers.applySchedulers(((AccountRepository) this.dataService).refreshAccount(), this.schedulerProvider);
        // The request goes through the api field of SubscriptionServiceImpl, so the stored service
        // must be that implementation.
        io.reactivex.rxjava3.core.Single<Response<Void>> single = ((SubscriptionServiceImpl) this.subscriptionService).api.addSubscription();
        ResponseErrorMapper mapper = ResponseErrorMapper.INSTANCE;

        // Fails at once with NullPointerException if the api returned no Single, instead of
        // failing later inside the chain.
        Objects.requireNonNull(single);
        // ResponseErrorMapper turns the request's response into the completable result, so request
        // errors surface through subscribe's error consumer.
        return completable.andThen(single.flatMapCompletable(mapper));
    }

    @Override // com.att.securefamilyplus.activities.subscription.strategy.SubscriptionStrategy
    public String getAccountDescription() {
        String string = this.context.getString(StringResourceIds2.auto_billed_wireless_account_description);
        NullChecks.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override // com.att.securefamilyplus.activities.subscription.strategy.SubscriptionStrategy
    public String getDescription(SubscriptionViewState viewState) {
        NullChecks.checkNotNullParameter(viewState, "viewState");
        Object[] formatArgs = new Object[1];
        Context context = this.context;
        Resources resources = context.getResources();
        int periodDays = StringResourceIds.period_days;
        int billingPeriod = viewState.billingPeriod;
        Object[] quantityArgs = new Object[1];
        quantityArgs[0] = Integer.valueOf(billingPeriod);
        String quantityString = resources.getQuantityString(periodDays, billingPeriod, quantityArgs);
        NullChecks.checkNotNullExpressionValue(quantityString, "getQuantityString(...)");
        formatArgs[0] = quantityString;
        String string = context.getString(StringResourceIds2.subscription_carrier_billing_description, formatArgs);
        NullChecks.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override // com.att.securefamilyplus.activities.subscription.strategy.BaseSubscriptionStrategy
    public final String toErrorMessage(Throwable th) {
        NullChecks.checkNotNullParameter(th, "throwable");
        String message = f0.errorMessage(this.context, com.dallenia.safepath.family.shared.retrofit.errors.ErrorTypesKt.errorTypeOf(th));
        NullChecks.checkNotNullExpressionValue(message, "getErrorMessage(...)");
        return message;
    }

    @Override // com.att.securefamilyplus.activities.subscription.strategy.SubscriptionStrategy
    public void startPurchase(SubscriptionViewState viewState) {
        NullChecks.checkNotNullParameter(viewState, "viewState");
        subscribe(Boolean.TRUE);
    }
}
