/*
 * Dagger factory that creates a new OnboardingWizardEvent on every get call instead of handing out
 * a shared one.
 */
package com.fenlazo.ring.common.analytics;

import dagger.internal.Factory;

public final class OnboardingWizardEvent_Factory implements Factory<OnboardingWizardEvent> {
  @Override
  public OnboardingWizardEvent get() {
    return new OnboardingWizardEvent();
  }

  static {
    new OnboardingWizardEvent_Factory();
  }
}
