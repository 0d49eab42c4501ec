package com.fenlazo.locator.analytics;

import dagger.internal.Factory;
/**
 * Reached through a shared INSTANCE; it takes no dependencies and returns a new
 * NoOpProvisioningEventService object from every single get() call.
 */
public final class NoOpProvisioningEventService_Factory implements Factory<NoOpProvisioningEventService> {
  public static final NoOpProvisioningEventService_Factory INSTANCE = new NoOpProvisioningEventService_Factory();

  @Override
  public NoOpProvisioningEventService get() {
    return new NoOpProvisioningEventService();
  }
}
