package com.fenlazo.locator.bizlogic.premium;

import com.fenlazo.ring.commons.entities.SubscriptionState;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Service for dealing with premium features.
 *
 */
public interface PremiumService {

    /**
     * Determines if all of the specified features are available in the user's subscription.
     *
     * @param features Zero or more {@link SubscriptionState.PremiumFeature} to check for availability.
     * @return {@code true} if all of the specified features are available to the enclosing customer's account, else {@code false}.
     */
    Single<Boolean> hasPremiumFeatures(SubscriptionState.PremiumFeature... features);

    /**
     * Changes the customer's pricing tier to the specified level.
     *
     * @param newTier New pricing tier.
     */
    void changePricingTier(SubscriptionState.PricingTier newTier);

    /**
     * Pre-caches the customer's subscription.
     *
     * @return {@code Completable} that completes when the subscription is cached.
     */
    Completable preCacheSubscription();

    /**
     * Observable stream giving the current subscription state.
     *
     * @return {@code Observable} stream giving the current subscription state.
     */
    Observable<SubscriptionState> getSubscriptionState();

    /**
     * Get the current subscription data from Overview.
     *
     * @return {@code Single} giving the current subscription state.
     */
    Single<SubscriptionState> getSubscriptionStateFromOverview();

    /**
     * Return true if pricing tier change is in progress.
     *
     * @return true if change is in progress.
     */
    boolean isPricingTierChangeInProgress();

    /**
     * Checks if customer's subscription is cancelled.
     *
     * @return {@code true} if subscription is cancelled, else {@code false}.
     */
    Single<Boolean> isSubscriptionCancelled();
}
