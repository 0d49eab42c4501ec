/*
 * Holds the result of adding a managed device as a Realm-persisted entity: device id, userMdn,
 * invite link, verification code, SMS text and expiry time in milliseconds. One constructor fills
 * it from an AddManagedDeviceResponse, and the no-argument constructor leaves every field at its
 * default. Public getters and setters go through the realmGet$/realmSet$ accessor pairs rather
 * than the fields, so a Realm proxy subclass that overrides those accessors sees each read and
 * write. The Entity id is the device id itself.
 */
package com.fenlazo.ring.commons.cni.models;

import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.entities.Entity;
import com.fenlazo.ring.gateway.model.AddManagedDeviceResponse;

import generated.realm.AddedDeviceRealmProxyInterface;

import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

/**
 * Keeps the details returned when a managed device is added.
 */
@RealmClass
public class AddedDevice implements Entity, AddedDeviceRealmProxyInterface {
    /**
     * Also serves as the Entity id through getId and setId.
     */
    public String deviceId;
    public String userMdn;
    public String inviteLink;
    public String verificationCode;
    public String smsTxt;
    /**
     * Stays 0 when the response carried no expiry time.
     */
    public long expiryTimeMs;

    public AddedDevice() {
        // When the instance is a Realm proxy, its object context is injected before any setter
        // runs.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * userMdn is not taken from the response and stays null until setUserMdn is called.
     */
    public AddedDevice(AddManagedDeviceResponse addManagedDeviceResponse) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Values go through the setters rather than the fields, so a proxy instance records them
        // too.
        setDeviceId(addManagedDeviceResponse.getDeviceId());
        setInviteLink(addManagedDeviceResponse.getInviteLink());
        Log.a("got inviteLink=%s", realmGet$inviteLink());
        setSmsTxt(addManagedDeviceResponse.getSmsText());
        setVerificationCode(addManagedDeviceResponse.getVerificationCode());
        // Without an expiry time in the response, the millis lookup is skipped and expiryTimeMs
        // keeps its default of 0.
        if (addManagedDeviceResponse.getExpiryTime() != null) {
            setExpiryTimeMs(addManagedDeviceResponse.getExpiryTime().getMillis());
        }
    }

    public String getDeviceId() {
        return realmGet$deviceId();
    }

    /**
     * Returns the same value as getDeviceId.
     */
    @Override
    public String getId() {
        return realmGet$deviceId();
    }

    public String getUserMdn() {
        return realmGet$userMdn();
    }

    public String getInviteLink() {
        return realmGet$inviteLink();
    }

    public String getVerificationCode() {
        return realmGet$verificationCode();
    }

    public String getSmsTxt() {
        return realmGet$smsTxt();
    }

    public long getExpiryTimeMs() {
        return realmGet$expiryTimeMs();
    }

    /**
     * Writes deviceId, so changing the id changes the device id; returns this so calls can be
     * chained.
     */
    @Override
    public AddedDevice setId(String id) {
        realmSet$deviceId(id);
        return this;
    }

    public void setDeviceId(String deviceId) {
        this.realmSet$deviceId(deviceId);
    }

    public void setUserMdn(String userMdn) {
        this.realmSet$userMdn(userMdn);
    }

    public void setInviteLink(String inviteLink) {
        this.realmSet$inviteLink(inviteLink);
    }

    public void setVerificationCode(String verificationCode) {
        this.realmSet$verificationCode(verificationCode);
    }

    public void setSmsTxt(String smsTxt) {
        this.realmSet$smsTxt(smsTxt);
    }

    public void setExpiryTimeMs(long expiryTimeMs) {
        this.realmSet$expiryTimeMs(expiryTimeMs);
    }

    /**
     * Plain field accessors that a proxy subclass can override to read and write its stored
     * object.
     */
    @Override
    public String realmGet$deviceId() {
        return deviceId;
    }

    @Override
    public void realmSet$deviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public String realmGet$userMdn() {
        return userMdn;
    }

    @Override
    public void realmSet$userMdn(String userMdn) {
        this.userMdn = userMdn;
    }

    @Override
    public String realmGet$inviteLink() {
        return inviteLink;
    }

    @Override
    public void realmSet$inviteLink(String inviteLink) {
        this.inviteLink = inviteLink;
    }

    @Override
    public String realmGet$verificationCode() {
        return verificationCode;
    }

    @Override
    public void realmSet$verificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    @Override
    public String realmGet$smsTxt() {
        return smsTxt;
    }

    @Override
    public void realmSet$smsTxt(String smsTxt) {
        this.smsTxt = smsTxt;
    }

    @Override
    public long realmGet$expiryTimeMs() {
        return expiryTimeMs;
    }

    @Override
    public void realmSet$expiryTimeMs(long expiryTimeMs) {
        this.expiryTimeMs = expiryTimeMs;
    }
}
