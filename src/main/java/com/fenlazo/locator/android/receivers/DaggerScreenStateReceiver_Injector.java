/*
 * Dagger component for ScreenStateReceiver that needs nothing from SdkProvisions: the Builder
 * still demands a non-null instance, but the constructor drops it.
 */
package com.fenlazo.locator.android.receivers;

import com.fenlazo.locator.analytics.PowerSaverEvents;
import com.fenlazo.locator.bizlogic.SdkProvisions;

import dagger.internal.Preconditions;

public final class DaggerScreenStateReceiver_Injector implements ScreenStateReceiver.Injector {
  private DaggerScreenStateReceiver_Injector(SdkProvisions sdkProvisionsParam) {

  }

  @Override
  public void inject(ScreenStateReceiver screenStateReceiver) {
    // Each inject gives the receiver its own new PowerSaverEvents, so two injected receivers do
    // not share one.
    screenStateReceiver.powerSaverEvents = new PowerSaverEvents();
  }

  public static final class Builder {
    public SdkProvisions sdkProvisions;

    public Builder sdkProvisions(SdkProvisions sdkProvisions) {
      if (sdkProvisions == null) {
        throw new NullPointerException();
      }
      this.sdkProvisions = sdkProvisions;
      return this;
    }

    public ScreenStateReceiver.Injector build() {
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      return new DaggerScreenStateReceiver_Injector(sdkProvisions);
    }
  }
}
