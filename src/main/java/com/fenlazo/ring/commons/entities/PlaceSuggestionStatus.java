/*
 * Records a suggestion's state as three separate flags: suggested, rejected and accepted. Nothing
 * here keeps the flags exclusive, so any combination can be true at once. Unlike
 * PlaceNotificationSetting, the id stays null until setId is called.
 */
package com.fenlazo.ring.commons.entities;

import g.d.a3;

import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class PlaceSuggestionStatus implements Entity, a3 {
    public String id;

    /**
     * All three flags start as false on a new instance.
     */
    public boolean suggested;
    public boolean rejected;
    public boolean accepted;

    public PlaceSuggestionStatus() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Boxes the stored primitive, so the result is never null. The setters unbox their argument,
     * so passing null to any of them throws a NullPointerException.
     */
    public Boolean getAccepted() {
        return realmGet$accepted();
    }

    @Override
    public String getId() {
        return realmGet$id();
    }

    public Boolean getRejected() {
        return realmGet$rejected();
    }

    public Boolean getSuggested() {
        return realmGet$suggested();
    }

    public void setAccepted(Boolean accepted) {
        realmSet$accepted(accepted);
    }

    public void setRejected(Boolean rejected) {
        realmSet$rejected(rejected);
    }

    public void setSuggested(Boolean suggested) {
        realmSet$suggested(suggested);
    }

    @Override
    public PlaceSuggestionStatus setId(String id) {
        realmSet$id(id);
        return this;
    }

    @Override
    public boolean realmGet$accepted() {
        return accepted;
    }

    @Override
    public void realmSet$accepted(boolean accepted) {
        this.accepted = accepted;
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
    public boolean realmGet$rejected() {
        return rejected;
    }

    @Override
    public void realmSet$rejected(boolean rejected) {
        this.rejected = rejected;
    }

    @Override
    public boolean realmGet$suggested() {
        return suggested;
    }

    @Override
    public void realmSet$suggested(boolean suggested) {
        this.suggested = suggested;
    }
}
