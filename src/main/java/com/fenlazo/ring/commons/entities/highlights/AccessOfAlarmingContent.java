/*
 * A Realm-persisted group of AccessDetail entries for one category section, with an id and a
 * timestamp. The constructor gives each instance a random UUID id and an empty RealmList, so
 * getAccessDetails is non-null until setAccessDetails replaces the list. Public getters and
 * chainable setters go through the realmGet$/realmSet$ accessors, which a RealmObjectProxy
 * subclass overrides to reach the stored object.
 */
package com.fenlazo.ring.commons.entities.highlights;

import com.fenlazo.ring.commons.entities.Entity;

import io.realm.RealmList;
import io.realm.com_fenlazo_ring_commons_entities_highlights_AccessOfAlarmingContentRealmProxyInterface;

import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.UUID;

/**
 * The access details of alarming content in one category section
 */
@RealmClass
public class AccessOfAlarmingContent implements Entity, com_fenlazo_ring_commons_entities_highlights_AccessOfAlarmingContentRealmProxyInterface {
    public String id;
    public String categorySection;
    public RealmList<AccessDetail> accessDetails;
    public Date timestamp;

    public AccessOfAlarmingContent() {
        // The proxy's object context is set up first, before the two accessor calls that follow.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Random ID
        realmSet$id(UUID.randomUUID().toString());
        // The list starts empty rather than null, so a new instance can take entries without a
        // call to setAccessDetails.
        realmSet$accessDetails(new RealmList<>());
    }

    public RealmList<AccessDetail> getAccessDetails() {
        return realmGet$accessDetails();
    }

    public String getCategorySection() {
        return realmGet$categorySection();
    }

    @Override
    public String getId() {
        return realmGet$id();
    }

    public Date getTimestamp() {
        return realmGet$timestamp();
    }

    /**
     * Replaces the whole list reference; passing null leaves getAccessDetails returning null.
     */
    public AccessOfAlarmingContent setAccessDetails(RealmList<AccessDetail> accessDetails) {
        realmSet$accessDetails(accessDetails);
        return this;
    }

    public AccessOfAlarmingContent setCategorySection(String categorySection) {
        realmSet$categorySection(categorySection);
        return this;
    }

    public AccessOfAlarmingContent setTimestamp(Date timestamp) {
        realmSet$timestamp(timestamp);
        return this;
    }

    @Override
    public AccessOfAlarmingContent setId(String id) {
        realmSet$id(id);
        return this;
    }

    /**
     * Declared with the raw RealmList type, so only the typed getter and setter above fix the
     * element type.
     */
    @Override
    public RealmList realmGet$accessDetails() {
        return accessDetails;
    }

    @Override
    public String realmGet$categorySection() {
        return categorySection;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public Date realmGet$timestamp() {
        return timestamp;
    }

    @Override
    public void realmSet$accessDetails(RealmList accessDetails) {
        this.accessDetails = accessDetails;
    }

    @Override
    public void realmSet$categorySection(String categorySection) {
        this.categorySection = categorySection;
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
