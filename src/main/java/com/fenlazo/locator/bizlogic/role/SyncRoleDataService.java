package com.fenlazo.locator.bizlogic.role;

/**
 * Syncs the data that goes with the signed-in user's role in the family.
 */
public interface SyncRoleDataService {
}
