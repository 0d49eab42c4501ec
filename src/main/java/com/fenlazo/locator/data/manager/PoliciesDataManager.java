package com.fenlazo.locator.data.manager;

/**
 * The content policies and the languages they come in, from the server.
 */
public interface PoliciesDataManager {
}
