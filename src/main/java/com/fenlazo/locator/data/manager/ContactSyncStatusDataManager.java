package com.fenlazo.locator.data.manager;

/**
 * Whether the family's contacts are synced, from the server and the preferences.
 */
public interface ContactSyncStatusDataManager {
}
