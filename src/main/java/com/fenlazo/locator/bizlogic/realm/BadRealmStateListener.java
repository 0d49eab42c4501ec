package com.fenlazo.locator.bizlogic.realm;

/**
 * Listens, once created, for the event that the local database can't be read, and then signs the
 * user out.
 */
public interface BadRealmStateListener {
}
