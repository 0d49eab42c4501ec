/*
 * Stores the tier and premium features as name strings in Realm; the getters and setters convert
 * them to and from the nested enums by name.
 */
package com.fenlazo.ring.commons.entities;

import io.realm.RealmList;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * The family's subscription: its pricing tier, the premium features it gives, when it started and
 * when it renews. The tier and the features are kept by their names.
 */
@Getter
@Setter
@Accessors(chain = true)
@RealmClass
public class SubscriptionState implements Entity {

    public enum PricingTier {
        FREE,
        PREMIUM
    }

    public enum PremiumFeature {
        DEVICE_LOCATION,
        NETWORK_LOCATION
    }

    @PrimaryKey
    public String id;

    public String currentTier;

    public RealmList<String> features;

    public Date startDate;

    public Date renewalDate;

    public boolean autoRenewal;

    public SubscriptionState() {
        features = new RealmList<>();
    }

    public PricingTier getCurrentTier() {
        // A null tier stays null; any other string goes through valueOf, so a name the enum lacks
        // throws IllegalArgumentException.
        return currentTier == null ? null : PricingTier.valueOf(currentTier);
    }

    public SubscriptionState setCurrentTier(PricingTier tier) {
        currentTier = tier == null ? null : tier.name();
        return this;
    }

    /**
     * Builds a new list on each call in the stored order, so stored ["NETWORK_LOCATION"] gives
     * [NETWORK_LOCATION]; changing it leaves the record unchanged.
     */
    public List<PremiumFeature> getFeatures() {
        List<PremiumFeature> result = new ArrayList<>();
        for (String name : features) {
            result.add(PremiumFeature.valueOf(name));
        }
        return result;
    }

    public SubscriptionState setFeatures(List<PremiumFeature> premiumFeatures) {
        // Replaces the stored list rather than clearing it; a null argument throws
        // NullPointerException in the loop.
        features = new RealmList<>();
        for (PremiumFeature feature : premiumFeatures) {
            features.add(feature.name());
        }
        return this;
    }
}
