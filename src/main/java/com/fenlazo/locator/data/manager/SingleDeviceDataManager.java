package com.fenlazo.locator.data.manager;

/**
 * One device of the family and its apps, from the server and the store.
 */
public interface SingleDeviceDataManager {
}
