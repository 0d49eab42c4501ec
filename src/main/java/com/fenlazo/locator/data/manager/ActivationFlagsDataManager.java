package com.fenlazo.locator.data.manager;

/**
 * The account's feature activation flags, from the server.
 */
public interface ActivationFlagsDataManager {
}
