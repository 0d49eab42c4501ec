/*
 * A Realm-persisted snapshot of recent usage, held as a list of CategorySectionUsageDetail entries
 * with a timestamp. The constructor assigns a random UUID id and an empty list. Getters and
 * chainable setters pass through the realmGet$/realmSet$ accessors, which a RealmObjectProxy
 * subclass overrides to reach stored data.
 */
package com.fenlazo.ring.commons.entities.highlights;

import com.fenlazo.ring.commons.entities.Entity;

import io.realm.RealmList;
import io.realm.com_fenlazo_ring_commons_entities_highlights_RecentUsageHistogramRealmProxyInterface;

import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.UUID;

/**
 * Recent usage broken down by category section
 */
@RealmClass
public class RecentUsageHistogram implements Entity, com_fenlazo_ring_commons_entities_highlights_RecentUsageHistogramRealmProxyInterface {

    public String id;
    /**
     * The entries implement Comparable, ordering by descending fractionOfTotal and then by section
     * name.
     */
    public RealmList<CategorySectionUsageDetail> categorySectionUsageDetails;
    public Date timestamp;

    public RecentUsageHistogram() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Random ID
        realmSet$id(UUID.randomUUID().toString());
        // The list starts empty, not null, so entries can be added to a new histogram directly.
        realmSet$categorySectionUsageDetails(new RealmList<>());
    }

    public RealmList<CategorySectionUsageDetail> getCategorySectionUsageDetails() {
        return realmGet$categorySectionUsageDetails();
    }

    @Override
    public String getId() {
        return realmGet$id();
    }

    public Date getTimestamp() {
        return realmGet$timestamp();
    }

    /**
     * Swaps the list reference rather than copying entries into the existing list.
     */
    public RecentUsageHistogram setCategorySectionUsageDetails(RealmList<CategorySectionUsageDetail> categorySectionUsageDetails) {
        realmSet$categorySectionUsageDetails(categorySectionUsageDetails);
        return this;
    }

    public RecentUsageHistogram setTimestamp(Date timestamp) {
        realmSet$timestamp(timestamp);
        return this;
    }

    @Override
    public RecentUsageHistogram setId(String id) {
        realmSet$id(id);
        return this;
    }

    @Override
    public RealmList realmGet$categorySectionUsageDetails() {
        return categorySectionUsageDetails;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public Date realmGet$timestamp() {
        return timestamp;
    }

    /**
     * Takes a raw RealmList, so only setCategorySectionUsageDetails enforces the element type.
     */
    @Override
    public void realmSet$categorySectionUsageDetails(RealmList recentUsages) {
        this.categorySectionUsageDetails = recentUsages;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$timestamp(Date timestamp) {
        this.timestamp = timestamp;
    }
}
