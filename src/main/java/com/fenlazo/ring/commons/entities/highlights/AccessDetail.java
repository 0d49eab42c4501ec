/*
 * A Realm-persisted record of one domain access, holding an id, the domain name and icon URL, a
 * category and a time. Its public getters and chainable setters all go through the
 * realmGet$/realmSet$ accessors. A RealmObjectProxy subclass overrides those accessors to read and
 * write the stored object, so managed and plain instances answer through the same path, and on a
 * plain instance the accessors just touch the fields. Each new instance gets a random UUID id,
 * which setId can replace.
 */
package com.fenlazo.ring.commons.entities.highlights;

import com.fenlazo.ring.commons.entities.Entity;

import io.realm.com_fenlazo_ring_commons_entities_highlights_AccessDetailRealmProxyInterface;

import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.UUID;

/**
 * A single access to a domain, with its category and time
 */
@RealmClass
public class AccessDetail implements Entity, com_fenlazo_ring_commons_entities_highlights_AccessDetailRealmProxyInterface {
    public String id;
    public String domainIconUrl;
    public String domainName;
    public String category;
    public Date timestamp;

    public AccessDetail() {
        // On a proxy the object context is injected before any accessor runs, because the id
        // assignment below goes through an accessor that the proxy overrides.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Random ID
        realmSet$id(UUID.randomUUID().toString());
    }

    public String getCategory() {
        return realmGet$category();
    }

    public String getDomainIconUrl() {
        return realmGet$domainIconUrl();
    }

    public String getDomainName() {
        return realmGet$domainName();
    }

    @Override
    public String getId() {
        return realmGet$id();
    }

    public Date getTimestamp() {
        return realmGet$timestamp();
    }

    public AccessDetail setCategory(String category) {
        realmSet$category(category);
        return this;
    }

    public AccessDetail setDomainIconUrl(String domainIconUrl) {
        realmSet$domainIconUrl(domainIconUrl);
        return this;
    }

    public AccessDetail setDomainName(String domainName) {
        realmSet$domainName(domainName);
        return this;
    }

    public AccessDetail setTimestamp(Date timestamp) {
        realmSet$timestamp(timestamp);
        return this;
    }

    /**
     * Replaces the random id from the constructor, and returns AccessDetail so it chains with the
     * other setters.
     */
    @Override
    public AccessDetail setId(String id) {
        realmSet$id(id);
        return this;
    }

    /**
     * These realmGet$/realmSet$ pairs make up the accessor interface; the public getters and
     * setters above call them rather than reading the fields.
     */
    @Override
    public String realmGet$category() {
        return category;
    }

    @Override
    public String realmGet$domainIconUrl() {
        return domainIconUrl;
    }

    @Override
    public String realmGet$domainName() {
        return domainName;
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
    public void realmSet$category(String category) {
        this.category = category;
    }

    @Override
    public void realmSet$domainIconUrl(String domainIconUrl) {
        this.domainIconUrl = domainIconUrl;
    }

    @Override
    public void realmSet$domainName(String domainName) {
        this.domainName = domainName;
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
