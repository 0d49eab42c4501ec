/*
 * Stores one user's alert choices for a place: whether to notify on entering, whether to notify on
 * leaving, and whether to use push, plus the id of the user it belongs to. Each new instance gets
 * a random UUID id in its constructor. Setters return this, so Place can build a default setting
 * in one chained expression.
 */
package com.fenlazo.ring.commons.entities;

import g.d.x2;

import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

import java.util.UUID;

@RealmClass
public class PlaceNotificationSetting implements Entity, x2 {
    public String id;
    public String userId;
    public boolean notifyOnEnter;
    public boolean notifyOnExit;
    public boolean isPush;

    public PlaceNotificationSetting() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // A fresh UUID is drawn on every construction, so two settings made for the same user
        // still have different ids; setId can replace it afterwards.
        realmSet$id(UUID.randomUUID().toString());
    }

    @Override
    public String getId() {
        return realmGet$id();
    }

    public String getUserId() {
        return realmGet$userId();
    }

    /**
     * True when either enter or exit alerts are on. The push flag is not considered, so a setting
     * with push on but both alerts off counts as disabled.
     */
    public boolean isEnabled() {
        return realmGet$notifyOnEnter() || realmGet$notifyOnExit();
    }

    public boolean isNotifyOnEnter() {
        return realmGet$notifyOnEnter();
    }

    public boolean isNotifyOnExit() {
        return realmGet$notifyOnExit();
    }

    public boolean isPush() {
        return realmGet$isPush();
    }

    public PlaceNotificationSetting setNotifyOnEnter(boolean enabled) {
        realmSet$notifyOnEnter(enabled);
        return this;
    }

    public PlaceNotificationSetting setNotifyOnExit(boolean enabled) {
        realmSet$notifyOnExit(enabled);
        return this;
    }

    public PlaceNotificationSetting setPush(boolean push) {
        realmSet$isPush(push);
        return this;
    }

    public PlaceNotificationSetting setUserId(String userId) {
        realmSet$userId(userId);
        return this;
    }

    @Override
    public String toString() {
        // Lists all five fields, for example PlaceNotificationSetting{id='…', userId='u1',
        // notifyOnEnter=true, notifyOnExit=false, isPush=true}; a null id or user id prints as
        // 'null'.
        return "PlaceNotificationSetting{" +
                "id='" + realmGet$id() + '\'' +
                ", userId='" + realmGet$userId() + '\'' +
                ", notifyOnEnter=" + realmGet$notifyOnEnter() +
                ", notifyOnExit=" + realmGet$notifyOnExit() +
                ", isPush=" + realmGet$isPush() +
                '}';
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public boolean realmGet$isPush() {
        return isPush;
    }

    @Override
    public void realmSet$isPush(boolean isPush) {
        this.isPush = isPush;
    }

    @Override
    public boolean realmGet$notifyOnEnter() {
        return notifyOnEnter;
    }

    @Override
    public void realmSet$notifyOnEnter(boolean notifyOnEnter) {
        this.notifyOnEnter = notifyOnEnter;
    }

    @Override
    public boolean realmGet$notifyOnExit() {
        return notifyOnExit;
    }

    @Override
    public void realmSet$notifyOnExit(boolean notifyOnExit) {
        this.notifyOnExit = notifyOnExit;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    @Override
    public PlaceNotificationSetting setId(String id) {
        realmSet$id(id);
        return this;
    }
}
