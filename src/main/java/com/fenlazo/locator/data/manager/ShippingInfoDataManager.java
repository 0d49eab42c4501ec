package com.fenlazo.locator.data.manager;

/**
 * The shipping information of the family's devices, from the server.
 */
public interface ShippingInfoDataManager {
}
