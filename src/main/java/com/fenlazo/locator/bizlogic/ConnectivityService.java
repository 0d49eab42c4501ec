package com.fenlazo.locator.bizlogic;

/**
 * The device's network connection.
 */
public interface ConnectivityService {
}
