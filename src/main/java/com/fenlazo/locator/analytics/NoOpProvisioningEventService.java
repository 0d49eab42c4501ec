package com.fenlazo.locator.analytics;

import com.fenlazo.locator.bizlogic.analytics.ProvisioningEventService;

/**
 * The provisioning event service of the builds that report no provisioning steps.
 */
public class NoOpProvisioningEventService implements ProvisioningEventService {
    public NoOpProvisioningEventService() {
    }
}
