package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.core.data.repository.MigrationStep;
import com.dallenia.safepath.family.core.data.repository.SubscriptionRepository;

/**
 * Holds the subscription repository under the MigrationStep type.
 */
public final class InAppSubscriptionRepository implements ServiceMarker3 {
    public final MigrationStep repository;

    public InAppSubscriptionRepository(SubscriptionRepository subscriptionRepository) {
        this.repository = subscriptionRepository;
    }
}
