package com.fenlazo.locator.data.manager;

/**
 * The parental controls of the family's members, from the server and the store.
 */
public interface ControlsDataManager {
}
