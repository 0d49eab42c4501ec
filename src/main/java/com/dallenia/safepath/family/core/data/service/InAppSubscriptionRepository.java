package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.core.data.model.InAppSubscription;
import com.dallenia.safepath.family.core.data.repository.MigrationStep;
import com.dallenia.safepath.family.core.data.repository.SubscriptionRepository;

/**
 * Holds the subscription repository under the MigrationStep type: it sends the store's
 * subscriptions to the server, keeping the last one until the server has taken it.
 */
public final class InAppSubscriptionRepository implements ServiceMarker3 {
    public final MigrationStep repository;

    public InAppSubscriptionRepository(SubscriptionRepository subscriptionRepository) {
        this.repository = subscriptionRepository;
    }

    /** Sends the subscription to the server (stored first, so a failed send can be tried again). */
    public final io.reactivex.rxjava3.core.Completable sendInAppSubscription(InAppSubscription subscription) {
        return this.repository.replaceAll(subscription).ignoreElement();
    }

    /** Sends the stored subscription again, if one is still waiting; nothing to send completes. */
    public final io.reactivex.rxjava3.core.Completable resendInAppSubscription() {
        return this.repository.get(null).firstElement()
                .flatMapCompletable(subscription -> this.repository.replaceAll(subscription).ignoreElement());
    }
}
