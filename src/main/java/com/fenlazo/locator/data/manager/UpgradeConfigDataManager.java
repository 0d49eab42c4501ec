package com.fenlazo.locator.data.manager;

/**
 * The app's upgrade configuration (the versions that must or should be upgraded), from the server.
 */
public interface UpgradeConfigDataManager {
}
