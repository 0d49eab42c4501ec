/*
 * A Realm-persisted list of blocked AccessDetail entries for one category section, with an id and
 * a timestamp, laid out the same way as AccessOfAlarmingContent. Construction assigns a random
 * UUID id and an empty RealmList, so the list is non-null unless setAccessDetails puts null in.
 * Every public getter and chainable setter passes through the realmGet$/realmSet$ accessors, which
 * a RealmObjectProxy subclass overrides to reach stored data; only on plain instances are the
 * fields read directly.
 */
package com.fenlazo.ring.commons.entities.highlights;

import com.fenlazo.ring.commons.entities.Entity;

import io.realm.RealmList;
import io.realm.com_fenlazo_ring_commons_entities_highlights_BlockedAccessRealmProxyInterface;

import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.UUID;

/**
 * Keeps the list of blocked {@link AccessDetail} in one category section
 */

@RealmClass
public class BlockedAccess implements Entity, com_fenlazo_ring_commons_entities_highlights_BlockedAccessRealmProxyInterface {
    public String id;
    public String categorySection;
    public RealmList<AccessDetail> accessDetails;
    public Date timestamp;

    public BlockedAccess() {
        // Context injection runs before the id and the list are assigned through the accessors.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(UUID.randomUUID().toString());
        // The empty list lets callers add blocked entries right after construction.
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

    public BlockedAccess setAccessDetails(RealmList<AccessDetail> accessDetails) {
        realmSet$accessDetails(accessDetails);
        return this;
    }

    public BlockedAccess setCategorySection(String categorySection) {
        realmSet$categorySection(categorySection);
        return this;
    }

    public BlockedAccess setTimestamp(Date timestamp) {
        realmSet$timestamp(timestamp);
        return this;
    }

    /**
     * Overwrites the random id assigned in the constructor.
     */
    @Override
    public BlockedAccess setId(String id) {
        realmSet$id(id);
        return this;
    }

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

    /**
     * Takes a raw RealmList parameter, so the element type is checked only through
     * setAccessDetails.
     */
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
