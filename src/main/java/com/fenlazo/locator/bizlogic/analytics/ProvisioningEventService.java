package com.fenlazo.locator.bizlogic.analytics;

/**
 * Reports the steps of a device's provisioning (the app's first set-up) to analytics.
 */
public interface ProvisioningEventService {
}
