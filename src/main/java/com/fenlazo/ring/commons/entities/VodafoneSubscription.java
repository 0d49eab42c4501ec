/*
 * Persisted Realm record of one subscription keyed by id, holding the end of its billing cycle and
 * a nested status object. Its setters return this so calls can be chained.
 */
package com.fenlazo.ring.commons.entities;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import java.util.Date;

import lombok.Getter;

/**
 * Represents subscription information
 */
@RealmClass
public class VodafoneSubscription implements Entity {

    @PrimaryKey @Getter
    public String id;

    @Getter
    public Date billingCycleEndTimestamp;

    /**
     * Linked status object; its own id comes from its group.
     */
    @Getter
    public VodafoneSubscriptionStatus status;

    public VodafoneSubscription() {

    }

    public VodafoneSubscription setBillingCycleEndTimestamp(Date onBillingCycleEndTimestamp) {
        this.billingCycleEndTimestamp = onBillingCycleEndTimestamp;
        return this;
    }

    public VodafoneSubscription setStatus(VodafoneSubscriptionStatus onStatus) {
        this.status = onStatus;
        return this;
    }

    @Override
    public VodafoneSubscription setId(String onId) {
        this.id = onId;
        return this;
    }
}
