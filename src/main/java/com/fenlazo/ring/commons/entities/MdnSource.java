/*
 * Realm model with a string id and three nullable Boolean flags: carrier, userSupplied and
 * userVerified. Each flag has a plain getter, a void setter and a fluent variant that returns
 * this. All of them go through realmGet$/realmSet$ accessors, which on an unmanaged object read or
 * write the public fields.
 */
package com.fenlazo.ring.commons.entities;

import g.d.j2;

import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

import java.util.UUID;

import javax.annotation.Nullable;

@RealmClass
public class MdnSource implements Entity, j2 {

    public String id;

    public Boolean carrier;

    public Boolean userSupplied;

    public Boolean userVerified;

    public MdnSource() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Each new instance gets a fresh random UUID string as its id, so separately constructed
        // objects differ in practice unless setId overwrites one.
        realmSet$id(UUID.randomUUID().toString());
        // The flags start as null and are set through the accessors, so a managed proxy starts in
        // the same state; a null getter result means the flag was never set.
        realmSet$carrier(null);
        realmSet$userSupplied(null);
        realmSet$userVerified(null);
    }

    @Override
    public String getId() {
        return realmGet$id();
    }

    @Override
    public Entity setId(String id) {
        // Replaces the random id from the constructor. The return type is Entity, so chaining into
        // MdnSource methods needs a cast.
        realmSet$id(id);
        return this;
    }

    @Nullable
    public Boolean getCarrier() {
        return realmGet$carrier();
    }

    public void setCarrier(Boolean carrier) {
        realmSet$carrier(carrier);
    }

    public MdnSource carrier(Boolean carrier) {
        realmSet$carrier(carrier);
        return this;
    }

    public Boolean getUserSupplied() {
        return this.realmGet$userSupplied();
    }

    public void setUserSupplied(Boolean userSupplied) {
        this.realmSet$userSupplied(userSupplied);
    }

    public MdnSource userSupplied(Boolean userSupplied) {
        this.realmSet$userSupplied(userSupplied);
        return this;
    }

    public Boolean getUserVerified() {
        return this.realmGet$userVerified();
    }

    public void setUserVerified(Boolean userVerified) {
        this.realmSet$userVerified(userVerified);
    }

    public MdnSource userVerified(Boolean userVerified) {
        this.realmSet$userVerified(userVerified);
        return this;
    }

    @Override
    public Boolean realmGet$carrier() {
        return carrier;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public Boolean realmGet$userSupplied() {
        return userSupplied;
    }

    @Override
    public Boolean realmGet$userVerified() {
        return userVerified;
    }

    @Override
    public void realmSet$carrier(Boolean carrier) {
        this.carrier = carrier;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$userSupplied(Boolean userSupplied) {
        this.userSupplied = userSupplied;
    }

    @Override
    public void realmSet$userVerified(Boolean userVerified) {
        this.userVerified = userVerified;
    }
}
