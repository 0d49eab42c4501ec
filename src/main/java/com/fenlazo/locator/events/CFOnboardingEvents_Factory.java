/*
 * Dagger factory with no dependencies: create returns the shared INSTANCE, while newInstance and
 * get each construct a fresh CFOnboardingEvents.
 */
package com.fenlazo.locator.events;

import dagger.internal.Factory;
public final class CFOnboardingEvents_Factory implements Factory<CFOnboardingEvents> {
  public static final CFOnboardingEvents_Factory INSTANCE = new CFOnboardingEvents_Factory();

  public static CFOnboardingEvents_Factory create() {
    return INSTANCE;
  }

  public static CFOnboardingEvents newInstance() {
    return new CFOnboardingEvents();
  }

  @Override
  public CFOnboardingEvents get() {
    return new CFOnboardingEvents();
  }
}
