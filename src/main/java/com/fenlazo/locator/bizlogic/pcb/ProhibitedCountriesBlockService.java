package com.fenlazo.locator.bizlogic.pcb;

/**
 * Blocks the app in the countries where it may not be used.
 */
public interface ProhibitedCountriesBlockService {
}
