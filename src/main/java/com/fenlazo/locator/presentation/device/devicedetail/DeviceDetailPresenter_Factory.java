/*
 * Creates DeviceDetailPresenter instances from ten Providers, one per constructor argument, so
 * that a graph can supply the device id and each service lazily. The constructor only stores the
 * providers and resolves nothing. Each get() call asks every provider for a value and builds a new
 * presenter, so whether presenters share services depends on what the providers return.
 */
package com.fenlazo.locator.presentation.device.devicedetail;

import com.fenlazo.locator.analytics.SmartHomeEvents;
import com.fenlazo.locator.bizlogic.FeaturesService;
import com.fenlazo.locator.bizlogic.battery.BatteryService;
import com.fenlazo.locator.bizlogic.contentfiltering.MultiDeviceService;
import com.fenlazo.locator.presentation.ui.deviceicon.DeviceIconGetter;
import com.fenlazo.locator.presentation.ui.deviceicon.util.LogicalDeviceUiHelper;
import com.fenlazo.locator.bizlogic.folder.FolderService;
import com.fenlazo.locator.bizlogic.router.RouterService;
import com.fenlazo.locator.dagger.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceDetailPresenter_Factory implements Factory<DeviceDetailPresenter> {
  public final Provider<String> deviceIdProvider;

  public final Provider<DeviceIconGetter> deviceIconGetterProvider;

  public final Provider<FolderService> folderServiceProvider;

  public final Provider<MultiDeviceService> multiDeviceServiceProvider;

  /**
   * Unlike the other fields this one has no Provider suffix, but it still holds a Provider of
   * ResourceProvider, not a ResourceProvider.
   */
  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<RouterService> routerServiceProvider;

  public final Provider<FeaturesService> featuresServiceProvider;

  public final Provider<LogicalDeviceUiHelper> logicalDeviceUiHelperProvider;

  public final Provider<BatteryService> batteryServiceProvider;

  public final Provider<SmartHomeEvents> smartHomeEventsProvider;

  public DeviceDetailPresenter_Factory(Provider<String> deviceIdProvider,
      Provider<DeviceIconGetter> deviceIconGetterProvider,
      Provider<FolderService> folderServiceProvider,
      Provider<MultiDeviceService> multiDeviceServiceProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RouterService> routerServiceProvider,
      Provider<FeaturesService> featuresServiceProvider,
      Provider<LogicalDeviceUiHelper> logicalDeviceUiHelperProvider,
      Provider<BatteryService> batteryServiceProvider,
      Provider<SmartHomeEvents> smartHomeEventsProvider) {
    // Providers are stored without null checks; a null one fails with NullPointerException only
    // when get() is called.
    this.deviceIdProvider = deviceIdProvider;
    this.deviceIconGetterProvider = deviceIconGetterProvider;
    this.folderServiceProvider = folderServiceProvider;
    this.multiDeviceServiceProvider = multiDeviceServiceProvider;
    this.resourceProvider = resourceProvider;
    this.routerServiceProvider = routerServiceProvider;
    this.featuresServiceProvider = featuresServiceProvider;
    this.logicalDeviceUiHelperProvider = logicalDeviceUiHelperProvider;
    this.batteryServiceProvider = batteryServiceProvider;
    this.smartHomeEventsProvider = smartHomeEventsProvider;
  }

  @Override
  public DeviceDetailPresenter get() {
    // Providers are called left to right in constructor order, and none of their results is kept,
    // so two get() calls yield two separate presenters.
    return new DeviceDetailPresenter(deviceIdProvider.get(), deviceIconGetterProvider.get(), folderServiceProvider.get(), multiDeviceServiceProvider.get(), resourceProvider.get(), routerServiceProvider.get(), featuresServiceProvider.get(), logicalDeviceUiHelperProvider.get(), batteryServiceProvider.get(), smartHomeEventsProvider.get());
  }
}
