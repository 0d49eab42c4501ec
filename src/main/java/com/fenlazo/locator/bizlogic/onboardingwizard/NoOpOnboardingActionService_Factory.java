/*
 * Stateless factory whose shared INSTANCE returns a newly constructed NoOpOnboardingActionService,
 * which takes no arguments, from every get() call.
 */
package com.fenlazo.locator.bizlogic.onboardingwizard;

import dagger.internal.Factory;
public final class NoOpOnboardingActionService_Factory implements Factory<NoOpOnboardingActionService> {
  public static final NoOpOnboardingActionService_Factory INSTANCE = new NoOpOnboardingActionService_Factory();

  @Override
  public NoOpOnboardingActionService get() {
    return new NoOpOnboardingActionService();
  }
}
