/*
 * Dagger component that fills four fields of a LocationStateChangedReceiver directly from
 * SdkProvisions: the context, the state publisher, the device location state service and the
 * location stream controller. Values are resolved eagerly at inject time, and each one is
 * null-checked before it is assigned. The Builder rejects a null SdkProvisions, and build fails
 * when none was set.
 */
package com.fenlazo.locator.android.receivers;

import android.content.Context;

import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.location.LocalDeviceLocationStateService;
import com.fenlazo.locator.bizlogic.location.LocationStatePublisherService;
import com.fenlazo.locator.bizlogic.location.LocationStreamController;

import dagger.internal.Preconditions;

public final class DaggerLocationStateChangedReceiver_Injector implements LocationStateChangedReceiver.Injector {
  public final SdkProvisions sdkProvisions;

  private DaggerLocationStateChangedReceiver_Injector(SdkProvisions sdkProvisions) {
    this.sdkProvisions = sdkProvisions;
  }

  @Override
  public void inject(LocationStateChangedReceiver locationStateChangedReceiver) {
    // Fields are set one at a time in this order, so if a later accessor returns null, the
    // exception leaves the earlier fields already assigned.
    Context context = sdkProvisions.context();
    Preconditions.checkNotNullFromComponent(context);
    locationStateChangedReceiver.context = context;
    LocationStatePublisherService statePublisherService = sdkProvisions.locationStatePublisherService();
    Preconditions.checkNotNullFromComponent(statePublisherService);
    locationStateChangedReceiver.statePublisherService = statePublisherService;
    LocalDeviceLocationStateService deviceLocationStateService = sdkProvisions.localDeviceLocationStateService();
    Preconditions.checkNotNullFromComponent(deviceLocationStateService);
    locationStateChangedReceiver.deviceLocationStateService = deviceLocationStateService;
    // Each accessor is called once per inject, and nothing is kept between injections.
    LocationStreamController locationStreamController = sdkProvisions.locationStreamController();
    Preconditions.checkNotNullFromComponent(locationStreamController);
    locationStateChangedReceiver.locationStreamController = locationStreamController;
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

    public LocationStateChangedReceiver.Injector build() {
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      return new DaggerLocationStateChangedReceiver_Injector(sdkProvisions);
    }
  }
}
