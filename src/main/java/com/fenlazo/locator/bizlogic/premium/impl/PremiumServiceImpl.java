/*
 * Answers every premium query from one fixed SubscriptionState built in the constructor. That
 * state has the premium tier, every PremiumFeature value, a start 31 days before construction and
 * a renewal 365 days after. Read methods wrap that object, or constant answers, in Rx types.
 * Changing tier throws, and pre-caching fails through the Completable's error path.
 */
package com.fenlazo.locator.bizlogic.premium.impl;

import com.fenlazo.android_location.util.android.time.AppTime;
import com.fenlazo.locator.bizlogic.premium.PremiumService;
import com.fenlazo.ring.commons.entities.SubscriptionState;

import io.realm.RealmList;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Implementation of {@link PremiumService} that simulates premium and paying customer
 * features. Everything is enabled, and trying to change the customer's pricing tier will throw
 * an exception.
 *
 */
public class PremiumServiceImpl implements PremiumService {

    /**
     * Single shared state object, filled once and never changed afterwards by this class.
     */
    public final SubscriptionState subscriptionState;

    @Inject
    public PremiumServiceImpl() {
        subscriptionState = new SubscriptionState();
        subscriptionState.setId("paid_for_by_examplecarrier");
        subscriptionState.setCurrentTier(SubscriptionState.PricingTier.PREMIUM);
        // Time is read once, so start and renewal dates are offsets from the same instant.
        long now = AppTime.currentTimeMillis();
        // 31 days is 2,678,400,000 ms and 365 days is 31,536,000,000 ms.
        long oneMonth = TimeUnit.DAYS.toMillis(31);
        long oneYear = TimeUnit.DAYS.toMillis(365);
        subscriptionState.setStartDate(new Date(now - oneMonth));
        subscriptionState.setRenewalDate(new Date(now + oneYear));
        // Enabling all enum values is what makes hasPremiumFeatures succeed for any feature.
        subscriptionState.setFeatures(new RealmList<>(SubscriptionState.PremiumFeature.values()));
    }

    @Override
    public Single<Boolean> hasPremiumFeatures(SubscriptionState.PremiumFeature... features) {
        // containsAll against the full enum list gives true for any set of features. With zero
        // arguments the list is empty, so the answer is also true.
        return Single.just(subscriptionState.getFeatures().containsAll(Arrays.asList(features)));
    }

    @Override
    public void changePricingTier(SubscriptionState.PricingTier newTier) {
        // Throws synchronously on the caller's thread rather than through a stream.
        throw new UnsupportedOperationException("Upgrade/Downgrade not supported");
    }

    @Override
    public Completable preCacheSubscription() {
        // The exception is delivered only when a subscriber subscribes, not when this method is
        // called.
        return Completable.error(new UnsupportedOperationException("preCacheSubscription() not supported"));
    }

    @Override
    public Observable<SubscriptionState> getSubscriptionState() {
        // Emits the same instance once and then completes; later state changes are never pushed.
        return Observable.just(subscriptionState);
    }

    @Override
    public Single<SubscriptionState> getSubscriptionStateFromOverview() {
        return Single.just(subscriptionState);
    }

    @Override
    public Single<Boolean> isSubscriptionCancelled() {
        // Constant answer, consistent with the renewal date always lying a year ahead.
        return Single.just(false);
    }

    @Override
    public boolean isPricingTierChangeInProgress() {
        return false;
    }

}
