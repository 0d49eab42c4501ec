/*
 * Dagger factory that builds a new EnrollmentStateStoreImpl on each get call. With no
 * dependencies, one shared INSTANCE is enough.
 */
package com.fenlazo.locator.data.stores.impl;

import dagger.internal.Factory;
public final class EnrollmentStateStoreImpl_Factory implements Factory<EnrollmentStateStoreImpl> {

  public static final EnrollmentStateStoreImpl_Factory INSTANCE = new EnrollmentStateStoreImpl_Factory();

  @Override
  public EnrollmentStateStoreImpl get() {
    return new EnrollmentStateStoreImpl();
  }
}
