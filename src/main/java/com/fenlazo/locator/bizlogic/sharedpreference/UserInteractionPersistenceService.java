package com.fenlazo.locator.bizlogic.sharedpreference;

import io.reactivex.Single;
import io.reactivex.Completable;

/**
 * Service for storing user interaction.
 */
public interface UserInteractionPersistenceService {

    /**
     * Determines if upsell premium card has been dismissed.
     */
    Single<Boolean> isUpsellPremiumCardShown();

    /**
     * Determines if feature card has been dismissed.
     * @param featureId - feature id
     */
    Single<Boolean> isNewFeatureCardShown(String featureId);

    /**
     * Dismisses the upsell premium card.
     */
    Completable dismissUpsellPremiumCard();

    /**
     * Dismisses the feature card.
     * @param featureId - feature id
     */
    void dismissNewFeatureCard(String featureId);

    /**
     * Determines if improve location CTA has been dismissed.
     */
    Single<Boolean> isImproveLocationCtaShown();

    /**
     * Determines if CF setup card has been dismissed.
     */
    Single<Boolean> isCfSetupCardShown(String accountId);

    /**
     * Dismisses the improve location CTA.
     */
    Completable dismissImproveLocationCta();

    /**
     * Dismisses the CF setup card.
     */
    Completable dismissCfSetupCard(String accountId);
}
