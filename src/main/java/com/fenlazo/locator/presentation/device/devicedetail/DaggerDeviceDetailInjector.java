/*
 * Builds a component that hands out a device-detail presenter and fills the dependency fields of a
 * device-detail view, taking every service from one SdkProvisions instance. A Builder collects the
 * device id and SdkProvisions, which are both required, plus an optional account id. build()
 * passes these to the private constructor. getPresenter() and inject() read each service from
 * sdkProvisions at call time and stop on null, so the component itself caches no service.
 */
package com.fenlazo.locator.presentation.device.devicedetail;

import com.fenlazo.locator.analytics.SmartHomeEvents;
import com.fenlazo.locator.bizlogic.FeaturesService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.battery.BatteryService;
import com.fenlazo.locator.bizlogic.contentfiltering.MultiDeviceService;
import com.fenlazo.locator.presentation.ui.deviceicon.DeviceIconGetter;
import com.fenlazo.locator.presentation.ui.deviceicon.util.LogicalDeviceUiHelper;
import com.fenlazo.locator.bizlogic.folder.FolderService;
import com.fenlazo.locator.bizlogic.router.RouterService;
import com.fenlazo.locator.dagger.ResourceProvider;

import dagger.internal.Preconditions;

public final class DaggerDeviceDetailInjector implements DeviceDetailInjector {
  /**
   * Fixed at build time, so every presenter that getPresenter() returns is created for this same
   * device id.
   */
  public final String deviceId;

  public final SdkProvisions sdkProvisions;

  // The account id is accepted by the builder but not used by this component.
  private DaggerDeviceDetailInjector(SdkProvisions sdkProviderParam, String deviceIdParam,
      String accountIdParam) {
    this.deviceId = deviceIdParam;
    this.sdkProvisions = sdkProviderParam;
  }

  @Override
  public DeviceDetailPresenter getPresenter() {
    // Each call re-reads all nine services from sdkProvisions and builds a new presenter; whether
    // those services are shared instances depends on SdkProvisions, not on this component.
    DeviceIconGetter deviceIconGetter = sdkProvisions.deviceIconGetter();
    // Throws NullPointerException if the provisions return null, so a missing binding shows up
    // here rather than later inside the presenter.
    Preconditions.checkNotNullFromComponent(deviceIconGetter);
    FolderService folderService = sdkProvisions.folderService();
    Preconditions.checkNotNullFromComponent(folderService);
    MultiDeviceService multiDeviceService = sdkProvisions.multiDeviceService();
    Preconditions.checkNotNullFromComponent(multiDeviceService);
    ResourceProvider resourceProvider = sdkProvisions.resourceProvider();
    Preconditions.checkNotNullFromComponent(resourceProvider);
    RouterService routerService = sdkProvisions.routerService();
    Preconditions.checkNotNullFromComponent(routerService);
    FeaturesService featuresService = sdkProvisions.featuresService();
    Preconditions.checkNotNullFromComponent(featuresService);
    LogicalDeviceUiHelper logicalDeviceUiHelper = sdkProvisions.logicalDeviceUiHelper();
    Preconditions.checkNotNullFromComponent(logicalDeviceUiHelper);
    BatteryService batteryService = sdkProvisions.batteryService();
    Preconditions.checkNotNullFromComponent(batteryService);
    SmartHomeEvents smartHomeEvents = sdkProvisions.smartHomeEvents();
    Preconditions.checkNotNullFromComponent(smartHomeEvents);
    // Argument order must match the DeviceDetailPresenter constructor: the device id first, then
    // the services in the order they were fetched above.
    return new DeviceDetailPresenter(deviceId, deviceIconGetter, folderService, multiDeviceService, resourceProvider, routerService, featuresService, logicalDeviceUiHelper, batteryService, smartHomeEvents);
  }

  @Override
  public void inject(
      DeviceDetailView deviceDetailView) {
    LogicalDeviceUiHelper logicalDeviceUiHelper = sdkProvisions.logicalDeviceUiHelper();
    Preconditions.checkNotNullFromComponent(logicalDeviceUiHelper);
    // Writes straight into the view's fields, so they must be visible from this package; any
    // values set earlier are overwritten.
    deviceDetailView.logicalDeviceUiHelper = logicalDeviceUiHelper;
    ResourceProvider resourceProvider = sdkProvisions.resourceProvider();
    Preconditions.checkNotNullFromComponent(resourceProvider);
    deviceDetailView.resourceProvider = resourceProvider;
  }

  public static final class Builder implements DeviceDetailInjector.Builder {
    public String deviceId;

    public SdkProvisions sdkProvider;

    public String accountId;

    public Builder() {
    }

    @Override
    public Builder deviceId(String deviceId) {
      // Null is rejected at once, unlike accountId, which is stored even when null.
      if (deviceId == null) {
        throw new NullPointerException();
      }
      this.deviceId = deviceId;
      return this;
    }

    @Override
    public Builder sdkProvider(SdkProvisions sdkProvider) {
      if (sdkProvider == null) {
        throw new NullPointerException();
      }
      this.sdkProvider = sdkProvider;
      return this;
    }

    @Override
    public Builder accountId(String value) {
      this.accountId = value;
      return this;
    }

    @Override
    public DeviceDetailInjector build() {
      // Throws IllegalStateException naming the type if sdkProvider or deviceId was never set;
      // accountId has no such check and may be absent.
      Preconditions.checkBuilderRequirement(sdkProvider, SdkProvisions.class);
      Preconditions.checkBuilderRequirement((Object) deviceId, String.class);
      return new DaggerDeviceDetailInjector(sdkProvider, deviceId, accountId);
    }
  }
}
