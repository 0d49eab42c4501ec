/*
 * Dagger component for DozeReceiver that assigns three Lazy fields rather than resolved objects.
 * The constructor wraps two SdkProvisions accessors in the nested Provider classes. inject hands
 * each provider to DoubleCheck.lazy, so SdkProvisions is not called until the receiver first reads
 * a Lazy, and after that the Lazy returns its cached value. The Builder rejects a null
 * SdkProvisions, and build fails if none was set.
 */
package com.fenlazo.locator.android.receivers;

import com.fenlazo.locator.analytics.PowerSaverEvents_Factory;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.location.LocationStreamController;
import com.fenlazo.locator.data.stores.LocationStore;

import dagger.internal.Preconditions;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DaggerDozeReceiver_Injector implements DozeReceiver.Injector {
  public Provider<LocationStreamController> locationStreamControllerProvider;

  public Provider<LocationStore> locationStoreProvider;

  /**
   * SdkProvisions is kept only inside the two providers; the component holds no direct reference
   * to it.
   */
  private DaggerDozeReceiver_Injector(SdkProvisions sdkProvisionsParam) {
    this.locationStreamControllerProvider =
        new com_fenlazo_locator_bizlogic_SdkProvisions_locationStreamController(sdkProvisionsParam);
    this.locationStoreProvider = new com_fenlazo_locator_bizlogic_SdkProvisions_locationStore(sdkProvisionsParam);
  }

  @Override
  public void inject(DozeReceiver dozeReceiver) {
    // Each inject creates new Lazy wrappers, so separately injected receivers resolve and cache on
    // their own. A null from SdkProvisions surfaces on the first get, not here.
    dozeReceiver.locationStreamController = DoubleCheck.lazy(locationStreamControllerProvider);
    dozeReceiver.locationStore = DoubleCheck.lazy(locationStoreProvider);
    // PowerSaverEvents comes from its factory singleton, not from SdkProvisions.
    dozeReceiver.powerSaverEvents = DoubleCheck.lazy(PowerSaverEvents_Factory.INSTANCE);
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

    public DozeReceiver.Injector build() {
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      return new DaggerDozeReceiver_Injector(sdkProvisions);
    }
  }

  public static class com_fenlazo_locator_bizlogic_SdkProvisions_locationStreamController implements Provider<LocationStreamController> {
    public final SdkProvisions sdkProvisions;

    public com_fenlazo_locator_bizlogic_SdkProvisions_locationStreamController(SdkProvisions sdkProvisions) {
      this.sdkProvisions = sdkProvisions;
    }

    @Override
    public LocationStreamController get() {
      // Runs on every get of this provider; DoubleCheck.lazy limits it to once per Lazy.
      LocationStreamController result = sdkProvisions.locationStreamController();
      Preconditions.checkNotNullFromComponent(result);
      return result;
    }
  }

  public static class com_fenlazo_locator_bizlogic_SdkProvisions_locationStore implements Provider<LocationStore> {
    public final SdkProvisions sdkProvisions;

    public com_fenlazo_locator_bizlogic_SdkProvisions_locationStore(SdkProvisions sdkProvisions) {
      this.sdkProvisions = sdkProvisions;
    }

    @Override
    public LocationStore get() {
      LocationStore result = sdkProvisions.locationStore();
      Preconditions.checkNotNullFromComponent(result);
      return result;
    }
  }
}
