/*
 * Keeps the two decrypted tokens in memory: setters replace a field, getters read it, and clear
 * resets both.
 */
package com.fenlazo.locator.data.stores.impl;

import com.fenlazo.locator.data.stores.InMemoryTokenStore;

/** Holds the decrypted tokens in fields; null until set or after clear. */
public class InMemoryTokenStoreImpl implements InMemoryTokenStore {

    /**
     * Volatile so a write on one thread is seen by other threads; the fields change separately, so
     * a reader may pair a new token with an old one.
     */
    private volatile String accessToken;
    private volatile String refreshToken;

    @Override
    public String getDecryptedAccessToken() {
        return accessToken;
    }

    @Override
    public void setDecryptedAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public String getDecryptedRefreshToken() {
        return refreshToken;
    }

    @Override
    public void setDecryptedRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    @Override
    public void clear() {
        accessToken = null;
        refreshToken = null;
    }
}
