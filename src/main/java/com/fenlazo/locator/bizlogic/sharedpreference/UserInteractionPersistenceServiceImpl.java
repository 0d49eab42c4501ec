/*
 * Keeps dismissal flags for cards and calls to action as booleans in a shared preference store.
 * Each check reads a flag that defaults to false, and each dismiss writes true under the same key,
 * so a check returns true only after its matching dismiss. Per-account and per-feature keys append
 * the id to a fixed prefix. Most reads and writes are deferred and run on subscription.
 */
package com.fenlazo.locator.bizlogic.sharedpreference;

import com.fenlazo.locator.data.stores.SharedPreferenceStore;

import io.reactivex.Single;
import io.reactivex.Completable;

import javax.inject.Inject;

/**
 * Default implementation of {@link UserInteractionPersistenceService}.
 */
public class UserInteractionPersistenceServiceImpl implements UserInteractionPersistenceService {

    public final SharedPreferenceStore sharedPreferenceStore;

    @Inject
    public UserInteractionPersistenceServiceImpl(SharedPreferenceStore sharedPreferenceStore) {
        this.sharedPreferenceStore = sharedPreferenceStore;
    }

    @Override
    public Single<Boolean> isUpsellPremiumCardShown() {
        return readFlag("show_upsell_premium_card");
    }

    @Override
    public Completable dismissUpsellPremiumCard() {
        return setFlag("show_upsell_premium_card");
    }

    @Override
    public Single<Boolean> isCfSetupCardShown(String accountId) {
        // The id is joined onto the prefix, so account "a1" maps to "show_cf_setup_card_a1", and a
        // null id becomes the text "null" by string concatenation.
        return readFlag("show_cf_setup_card_" + accountId);
    }

    @Override
    public Completable dismissCfSetupCard(String accountId) {
        return setFlag("show_cf_setup_card_" + accountId);
    }

    /**
     * Deferred read: the store is queried on each subscription, and a key that was never written
     * reads as false.
     */
    public Single<Boolean> readFlag(String prefKey) {
        return Single.fromCallable(() -> sharedPreferenceStore.getBoolean(prefKey, false));
    }

    /**
     * Always writes true; nothing in this class ever sets a flag back to false.
     */
    public Completable setFlag(String prefKey) {
        return Completable.fromAction(() -> sharedPreferenceStore.putBoolean(prefKey, true));
    }

    @Override
    public Single<Boolean> isNewFeatureCardShown(String featureId){
        return Single.fromCallable(() -> sharedPreferenceStore.getBoolean("show_new_feature_card_" + featureId, false));
    }

    @Override
    public void dismissNewFeatureCard(String featureId){
        // Unlike setFlag, this writes at once, during the call, rather than on subscription.
        sharedPreferenceStore.putBoolean("show_new_feature_card_" + featureId, true);
    }

    @Override
    public Single<Boolean> isImproveLocationCtaShown() {
        return readFlag("show_improve_location_cta");
    }

    @Override
    public Completable dismissImproveLocationCta() {
        return setFlag("show_improve_location_cta");
    }
}
