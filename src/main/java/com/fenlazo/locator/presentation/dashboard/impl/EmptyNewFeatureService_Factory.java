/*
 * Dagger factory for EmptyNewFeatureService. The shared INSTANCE has no state, and each get call
 * builds a new service with the no-argument constructor.
 */
package com.fenlazo.locator.presentation.dashboard.impl;

import dagger.internal.Factory;
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmptyNewFeatureService_Factory implements Factory<EmptyNewFeatureService> {
  public static final EmptyNewFeatureService_Factory INSTANCE = new EmptyNewFeatureService_Factory();

  @Override
  public EmptyNewFeatureService get() {
    return new EmptyNewFeatureService();
  }
}
