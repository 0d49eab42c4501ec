/*
 * Dagger factory that builds a new ChildDashboardPreferencesStoreImpl on every get call. The store
 * needs no dependencies, so one shared INSTANCE serves all callers.
 */
package com.fenlazo.locator.data.stores.impl;

import dagger.internal.Factory;
public final class ChildDashboardPreferencesStoreImpl_Factory implements Factory<ChildDashboardPreferencesStoreImpl> {

  public static final ChildDashboardPreferencesStoreImpl_Factory INSTANCE = new ChildDashboardPreferencesStoreImpl_Factory();

  @Override
  public ChildDashboardPreferencesStoreImpl get() {
    return new ChildDashboardPreferencesStoreImpl();
  }
}
