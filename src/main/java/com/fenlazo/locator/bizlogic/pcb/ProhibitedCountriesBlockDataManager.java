package com.fenlazo.locator.bizlogic.pcb;

/**
 * Whether the app is blocked in the country it runs in, from the server.
 */
public interface ProhibitedCountriesBlockDataManager {
}
