/*
 * Dagger component that fills BatteryLevelReceiver's batteryService field from an SdkProvisions
 * instance. The Builder rejects a null SdkProvisions, and build fails when none was set. inject
 * then asks SdkProvisions for the service and throws, rather than assigning, if it gets null.
 */
package com.fenlazo.locator.android.receivers;

import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.battery.BatteryService;

import dagger.internal.Preconditions;

public final class DaggerBatteryLevelReceiver_Injector implements BatteryLevelReceiver.Injector {
  public final SdkProvisions sdkProvisions;

  private DaggerBatteryLevelReceiver_Injector(SdkProvisions sdkProvisions) {
    this.sdkProvisions = sdkProvisions;
  }

  @Override
  public void inject(BatteryLevelReceiver batteryLevelReceiver) {
    // Nothing is cached, so each inject call queries SdkProvisions again.
    BatteryService batteryService = sdkProvisions.batteryService();
    Preconditions.checkNotNullFromComponent(batteryService);
    batteryLevelReceiver.batteryService = batteryService;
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

    public BatteryLevelReceiver.Injector build() {
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      return new DaggerBatteryLevelReceiver_Injector(sdkProvisions);
    }
  }
}
