/*
 * Dagger factory with no dependencies whose shared INSTANCE returns a new
 * AttDashboardActionHandler on every get() call, so nothing is cached.
 */
package com.fenlazo.locator.navigation;

import dagger.internal.Factory;
public final class AttDashboardActionHandler_Factory implements Factory<AttDashboardActionHandler> {
  public static final AttDashboardActionHandler_Factory INSTANCE = new AttDashboardActionHandler_Factory();

  @Override
  public AttDashboardActionHandler get() {
    return new AttDashboardActionHandler();
  }
}
