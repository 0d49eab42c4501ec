package com.fenlazo.locator.android.receivers;

import android.content.Context;

import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.location.LocalDeviceLocationStateService;
import com.fenlazo.locator.bizlogic.location.LocationStatePublisherService;
import com.fenlazo.locator.bizlogic.location.LocationStreamController;

import shared.support.android.common.util.ViewUtils2;

/**
 * Fills four receiver fields from SdkProvisions, fetching each one fresh on every inject.
 */
public final class DaggerLocationStateChangedReceiver_Injector implements LocationStateChangedReceiver.Injector {
  public final SdkProvisions sdkProvisions;

  private DaggerLocationStateChangedReceiver_Injector(SdkProvisions sdkProvisions) {
    this.sdkProvisions = sdkProvisions;
  }

  @Override
  public void inject(LocationStateChangedReceiver locationStateChangedReceiver) {
    // Fields are fetched, checked and assigned one at a time. If a later lookup is rejected, the
    // fields already assigned keep their values.
    Context context = sdkProvisions.context();
    ViewUtils2.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    locationStateChangedReceiver.context = context;
    LocationStatePublisherService statePublisherService = sdkProvisions.locationStatePublisherService();
    ViewUtils2.checkNotNull(statePublisherService, "Cannot return null from a non-@Nullable component method");
    locationStateChangedReceiver.statePublisherService = statePublisherService;
    LocalDeviceLocationStateService deviceLocationStateService = sdkProvisions.localDeviceLocationStateService();
    ViewUtils2.checkNotNull(deviceLocationStateService, "Cannot return null from a non-@Nullable component method");
    locationStateChangedReceiver.deviceLocationStateService = deviceLocationStateService;
    LocationStreamController locationStreamController = sdkProvisions.locationStreamController();
    ViewUtils2.checkNotNull(locationStreamController, "Cannot return null from a non-@Nullable component method");
    locationStateChangedReceiver.locationStreamController = locationStreamController;
  }

  public static final class Builder {
    public SdkProvisions sdkProvisions;

    public Builder sdkProvisions(SdkProvisions sdkProvisions) {
      // A null argument fails at once.
      if (sdkProvisions == null) {
        throw new NullPointerException();
      }
      this.sdkProvisions = sdkProvisions;
      return this;
    }

    public LocationStateChangedReceiver.Injector build() {
      // build requires sdkProvisions to have been set first.
      ViewUtils2.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      return new DaggerLocationStateChangedReceiver_Injector(sdkProvisions);
    }
  }
}
