/*
 * Supplies the EnrollmentStateManager from a MainModule by asking getEnrollmentStateManager on
 * each get call; a null manager is turned into a NullPointerException instead of being returned,
 * so the component never holds null.
 */
package com.fenlazo.pairall.dagger;

import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class MainModule_EnrollmentStateManager$android_ring_feature_pair_all_releaseFactory
    implements Factory<EnrollmentStateManager> {
  public final MainModule module;

  public MainModule_EnrollmentStateManager$android_ring_feature_pair_all_releaseFactory(
      MainModule module) {
    this.module = module;
  }

  @Override
  public EnrollmentStateManager get() {
    EnrollmentStateManager manager = module.getEnrollmentStateManager();
    Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
    return manager;
  }
}
