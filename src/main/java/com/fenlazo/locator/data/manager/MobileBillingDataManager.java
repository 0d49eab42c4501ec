package com.fenlazo.locator.data.manager;

/**
 * The mobile billing of the account, on the server.
 */
public interface MobileBillingDataManager {
}
