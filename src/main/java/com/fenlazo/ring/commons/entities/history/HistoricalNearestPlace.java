/*
 * Links a history locate event to its nearest place and the distance to it in whole meters. Each
 * new instance gets a random UUID id in the constructor, which setId can replace afterwards.
 * Fields are read and written through realmGet$/realmSet$ accessors so a Realm proxy can override
 * them.
 */
package com.fenlazo.ring.commons.entities.history;

import com.fenlazo.ring.commons.entities.Entity;

import g.d.u4;

import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

import java.util.UUID;

/**
 * Historical nearest place object used to represent place data on location record event of user history feed.
 */
@RealmClass
public class HistoricalNearestPlace implements Entity, u4 {

    public String id;
    /**
     * Whole meters; stays at 0 until setDistanceMeters is called.
     */
    public int distanceMeters;
    public HistoricalPlace historicalPlace;

    public HistoricalNearestPlace() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // create new entity id
        realmSet$id(UUID.randomUUID().toString());
    }

    /**
     * Declared to return Entity, so chaining into setDistanceMeters or setHistoricalPlace after it
     * needs a cast.
     */
    @Override
    public Entity setId(String id) {
        realmSet$id(id);
        return this;
    }

    @Override
    public String getId() {
        return realmGet$id();
    }

    public HistoricalPlace getHistoricalPlace() {
        return realmGet$historicalPlace();
    }

    /**
     * Distance to nearest place.
     */
    public int getDistanceMeters() {
        return realmGet$distanceMeters();
    }

    public HistoricalNearestPlace setDistanceMeters(int distanceMeters) {
        realmSet$distanceMeters(distanceMeters);
        return this;
    }

    public HistoricalNearestPlace setHistoricalPlace(HistoricalPlace historicalPlace) {
        realmSet$historicalPlace(historicalPlace);
        return this;
    }

    /**
     * The accessors below are the only code reading or writing the fields directly.
     */
    @Override
    public int realmGet$distanceMeters() {
        return distanceMeters;
    }

    @Override
    public HistoricalPlace realmGet$historicalPlace() {
        return historicalPlace;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$distanceMeters(int distanceMeters) {
        this.distanceMeters = distanceMeters;
    }

    @Override
    public void realmSet$historicalPlace(HistoricalPlace historicalPlace) {
        this.historicalPlace = historicalPlace;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }
}
