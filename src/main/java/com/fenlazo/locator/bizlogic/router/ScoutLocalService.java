package com.fenlazo.locator.bizlogic.router;

/**
 * The home network box, reached on the local network.
 */
public interface ScoutLocalService {
}
