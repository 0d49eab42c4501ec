package com.fenlazo.locator.data.manager;

/**
 * The children's pick-me-up requests, from the server and the stored locations.
 */
public interface PickMeUpDataManager {
}
