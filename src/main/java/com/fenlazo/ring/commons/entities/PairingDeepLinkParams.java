/*
 * Realm model holding the values carried by a pairing deep link. It has identifying strings (mdn,
 * secret, deviceId, userId), three primitive flags, and a secret expiry time kept as an
 * uninterpreted string. All getters and setters go through realmGet$/realmSet$ accessors, which on
 * an unmanaged object touch the public fields. Most setters return this, but setMatchGuaranteed,
 * setVerificationCodeRequired and setSecretExpiryTime return void and cannot sit inside a chain.
 */
package com.fenlazo.ring.commons.entities;

import android.text.TextUtils;

import g.d.q2;

import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class PairingDeepLinkParams implements Entity, q2 {

    public String id;
    public String mdn;
    public String secret;
    public String deviceId;
    public String userId;
    /**
     * Primitive booleans default to false and can never be null, so "never set" and false look the
     * same.
     */
    public boolean matchGuaranteed;
    public boolean isFirstSession;
    public boolean verificationCodeRequired;
    /**
     * Kept as a plain string; nothing in this class parses it or compares it with the clock.
     */
    public String secretExpiryTime;

    public PairingDeepLinkParams() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Every new instance gets this constant id, so all constructed objects share it until
        // setId replaces it.
        realmSet$id("pairing_deep_link_params");
    }

    @Override
    public String getId() {
        return realmGet$id();
    }

    /**
     * Returns PairingDeepLinkParams rather than Entity, so callers can chain straight into setMdn
     * and the other fluent setters without a cast.
     */
    @Override
    public PairingDeepLinkParams setId(String id) {
        realmSet$id(id);
        return this;
    }

    public String getMdn() {
        return realmGet$mdn();
    }

    public PairingDeepLinkParams setMdn(String mdn) {
        realmSet$mdn(mdn);
        return this;
    }

    public String getSecret() {
        return realmGet$secret();
    }

    public PairingDeepLinkParams setSecret(String secret) {
        realmSet$secret(secret);
        return this;
    }

    public String getDeviceId() {
        return realmGet$deviceId();
    }

    public PairingDeepLinkParams setDeviceId(String deviceId) {
        realmSet$deviceId(deviceId);
        return this;
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public PairingDeepLinkParams setUserId(String userId) {
        realmSet$userId(userId);
        return this;
    }

    public boolean isMatchGuaranteed() {
        return realmGet$matchGuaranteed();
    }

    public void setMatchGuaranteed(boolean matchGuaranteed) {
        realmSet$matchGuaranteed(matchGuaranteed);
    }

    public boolean isFirstSession() {
        return realmGet$isFirstSession();
    }

    public PairingDeepLinkParams setFirstSession(boolean firstSession) {
        realmSet$isFirstSession(firstSession);
        return this;
    }

    public boolean isVerificationCodeRequired() {
        return realmGet$verificationCodeRequired();
    }

    public void setVerificationCodeRequired(boolean verificationCodeRequired) {
        realmSet$verificationCodeRequired(verificationCodeRequired);
    }

    public String getSecretExpiryTime() {
        return realmGet$secretExpiryTime();
    }

    public void setSecretExpiryTime(String secretExpiryTime) {
        realmSet$secretExpiryTime(secretExpiryTime);
    }

    public boolean isEmpty() {
        // True only when all four strings are null or zero-length by TextUtils.isEmpty; for
        // example, mdn "" with the rest null gives true, while userId "u1" alone gives false. The
        // flags and secretExpiryTime play no part, so an object with only isFirstSession set to
        // true still counts as empty.
        return TextUtils.isEmpty(realmGet$mdn())
                && TextUtils.isEmpty(realmGet$secret())
                && TextUtils.isEmpty(realmGet$deviceId())
                && TextUtils.isEmpty(realmGet$userId());
    }

    @Override
    public String toString() {
        // Wraps each string field in single quotes, so a null field prints as 'null', the same as
        // the literal string "null".
        return "PairingDeepLinkParams{" +
                "id='" + realmGet$id() + '\'' +
                ", mdn='" + realmGet$mdn() + '\'' +
                ", secret='" + realmGet$secret() + '\'' +
                ", deviceId='" + realmGet$deviceId() + '\'' +
                ", userId='" + realmGet$userId() + '\'' +
                ", matchGuaranteed=" + realmGet$matchGuaranteed() +
                ", isFirstSession=" + realmGet$isFirstSession() +
                ", verificationCodeRequired=" + realmGet$verificationCodeRequired() +
                ", secretExpiryTime='" + realmGet$secretExpiryTime() + '\'' +
                '}';
    }

    @Override
    public String realmGet$deviceId() {
        return deviceId;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isFirstSession() {
        return isFirstSession;
    }

    @Override
    public boolean realmGet$matchGuaranteed() {
        return matchGuaranteed;
    }

    @Override
    public String realmGet$mdn() {
        return mdn;
    }

    @Override
    public String realmGet$secret() {
        return secret;
    }

    @Override
    public String realmGet$secretExpiryTime() {
        return secretExpiryTime;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public boolean realmGet$verificationCodeRequired() {
        return verificationCodeRequired;
    }

    @Override
    public void realmSet$deviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$isFirstSession(boolean isFirstSession) {
        this.isFirstSession = isFirstSession;
    }

    @Override
    public void realmSet$matchGuaranteed(boolean matchGuaranteed) {
        this.matchGuaranteed = matchGuaranteed;
    }

    @Override
    public void realmSet$mdn(String mdn) {
        this.mdn = mdn;
    }

    @Override
    public void realmSet$secret(String secret) {
        this.secret = secret;
    }

    @Override
    public void realmSet$secretExpiryTime(String secretExpiryTime) {
        this.secretExpiryTime = secretExpiryTime;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    @Override
    public void realmSet$verificationCodeRequired(boolean verificationCodeRequired) {
        this.verificationCodeRequired = verificationCodeRequired;
    }
}
