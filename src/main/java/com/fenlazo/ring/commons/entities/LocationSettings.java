/*
 * Holds location permission and service flags, plus when they last changed, as a Realm model. Each
 * public getter and fluent setter goes through a matching realmGet$/realmSet$ accessor instead of
 * the field, so on a Realm-managed proxy the generated subclass's overrides handle the read or
 * write. On an unmanaged instance those accessors just read or write the public fields. The
 * setters return this, so several calls can be chained.
 */
package com.fenlazo.ring.commons.entities;

import g.d.h2;

import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Store location settings
 */
@RealmClass
public class LocationSettings implements Entity, h2 {

    /**
     * Boxed Booleans, so null means never recorded and differs from false; unboxing a null getter
     * result into a primitive boolean throws NullPointerException.
     */
    public Boolean isAppAuthorized;
    public Boolean isBackgroundRefreshEnabled;
    public Boolean isLocationServiceEnabled;
    /**
     * Free-form string; nothing in this class checks or restricts its value.
     */
    public String appAuthorizationLevel;
    public Date lastChangedTimestamp;

    public LocationSettings() {
        // Only Realm's generated proxy subclasses implement RealmObjectProxy, so this branch runs
        // just for managed instances and sets up their object context before any accessor is used;
        // a plain new LocationSettings() skips it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public Entity setId(String id) {
        // There is no id field here, so the argument is discarded and the result is always null;
        // chaining another call on the return value throws NullPointerException.
        return null;
    }

    @Override
    public String getId() {
        // Always null, since this class stores no id.
        return null;
    }

    public String getAppAuthorizationLevel() {
        return realmGet$appAuthorizationLevel();
    }

    public Boolean getAppAuthorized() {
        return realmGet$isAppAuthorized();
    }

    public Boolean getBackgroundRefreshEnabled() {
        return realmGet$isBackgroundRefreshEnabled();
    }

    public Date getLastChangedTimestamp() {
        return realmGet$lastChangedTimestamp();
    }

    public Boolean getLocationServiceEnabled() {
        return realmGet$isLocationServiceEnabled();
    }

    public LocationSettings setAppAuthorizationLevel(String authorizationLevel) {
        realmSet$appAuthorizationLevel(authorizationLevel);
        return this;
    }

    public LocationSettings setAppAuthorized(Boolean appAuthorized) {
        realmSet$isAppAuthorized(appAuthorized);
        return this;
    }

    public LocationSettings setBackgroundRefreshEnabled(Boolean backgroundRefreshEnabled) {
        realmSet$isBackgroundRefreshEnabled(backgroundRefreshEnabled);
        return this;
    }

    public LocationSettings setLastChangedTimestamp(Date lastChangedTimestamp) {
        realmSet$lastChangedTimestamp(lastChangedTimestamp);
        return this;
    }

    public LocationSettings setLocationServiceEnabled(Boolean locationServiceEnabled) {
        realmSet$isLocationServiceEnabled(locationServiceEnabled);
        return this;
    }

    @Deprecated
    public Boolean getUserSharingLocation() {
        // Ignores all stored state and always returns false.
        return false;
    }

    public String toString() {
        // Reads through the realmGet$ accessors rather than the fields, so a managed proxy prints
        // its stored values; unset flags and fields print as null.
        return "{" +
                "isAppAuthorized=" + realmGet$isAppAuthorized() +
                ", isBackgroundRefreshEnabled=" + realmGet$isBackgroundRefreshEnabled() +
                ", isLocationServiceEnabled=" + realmGet$isLocationServiceEnabled() +
                ", appAuthorizationLevel=" + realmGet$appAuthorizationLevel() +
                ", lastChangedTimestamp=" + realmGet$lastChangedTimestamp() +
                '}';
    }

    @Override
    public String realmGet$appAuthorizationLevel() {
        return appAuthorizationLevel;
    }

    @Override
    public Boolean realmGet$isAppAuthorized() {
        return isAppAuthorized;
    }

    @Override
    public Boolean realmGet$isBackgroundRefreshEnabled() {
        return isBackgroundRefreshEnabled;
    }

    @Override
    public Boolean realmGet$isLocationServiceEnabled() {
        return isLocationServiceEnabled;
    }

    @Override
    public Date realmGet$lastChangedTimestamp() {
        return lastChangedTimestamp;
    }

    @Override
    public void realmSet$appAuthorizationLevel(String appAuthorizationLevel) {
        this.appAuthorizationLevel = appAuthorizationLevel;
    }

    @Override
    public void realmSet$isAppAuthorized(Boolean isAppAuthorized) {
        this.isAppAuthorized = isAppAuthorized;
    }

    @Override
    public void realmSet$isBackgroundRefreshEnabled(Boolean isBackgroundRefreshEnabled) {
        this.isBackgroundRefreshEnabled = isBackgroundRefreshEnabled;
    }

    @Override
    public void realmSet$isLocationServiceEnabled(Boolean isLocationServiceEnabled) {
        this.isLocationServiceEnabled = isLocationServiceEnabled;
    }

    @Override
    public void realmSet$lastChangedTimestamp(Date lastChangedTimestamp) {
        this.lastChangedTimestamp = lastChangedTimestamp;
    }
}
