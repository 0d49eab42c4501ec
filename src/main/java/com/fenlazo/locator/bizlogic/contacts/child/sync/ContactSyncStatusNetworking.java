package com.fenlazo.locator.bizlogic.contacts.child.sync;

/**
 * Whether a child's contacts are synced, on the server.
 */
public interface ContactSyncStatusNetworking {
}
