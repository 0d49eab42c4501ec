package com.fenlazo.ring.common.locator.data.stores;

/**
 * The sign-in that waits for its confirmation, kept in the store.
 */
public interface PendingAuthDataStore {
}
