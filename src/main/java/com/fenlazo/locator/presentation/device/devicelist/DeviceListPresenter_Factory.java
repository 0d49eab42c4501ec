/*
 * Creates a DeviceListPresenter on each get call by reading eight providers, one per constructor
 * argument, in constructor order. The device id and both flags come through providers just like
 * the five services. Nothing is cached, so each call reflects whatever those providers return at
 * that moment.
 */
package com.fenlazo.locator.presentation.device.devicelist;

import com.fenlazo.locator.analytics.SmartHomeEvents;
import com.fenlazo.locator.bizlogic.FeaturesService;
import com.fenlazo.locator.presentation.ui.deviceicon.util.LogicalDeviceUiHelper;
import com.fenlazo.locator.bizlogic.folder.FolderService;
import com.fenlazo.locator.dagger.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceListPresenter_Factory implements Factory<DeviceListPresenter> {
    public final Provider<String> deviceIdProvider;

    /**
     * This provider is read once per get call and must not yield null, because get unboxes its
     * value.
     */
    public final Provider<Boolean> firstFlagProvider;

    public final Provider<Boolean> secondFlagProvider;

    public final Provider<FolderService> folderServiceProvider;

    public final Provider<LogicalDeviceUiHelper> logicalDeviceUiHelperProvider;

    public final Provider<FeaturesService> featuresServiceProvider;

    public final Provider<ResourceProvider> resourceProviderProvider;

    public final Provider<SmartHomeEvents> smartHomeEventsProvider;

    public DeviceListPresenter_Factory(final Provider<String> deviceIdProvider, 
            final Provider<Boolean> firstFlagProvider, 
            final Provider<Boolean> secondFlagProvider, 
            final Provider<FolderService> folderServiceProvider, 
            final Provider<LogicalDeviceUiHelper> logicalDeviceUiHelperProvider, 
            final Provider<FeaturesService> featuresServiceProvider, 
            final Provider<ResourceProvider> resourceProviderProvider, 
            final Provider<SmartHomeEvents> smartHomeEventsProvider) {
                this.deviceIdProvider = deviceIdProvider;
                this.firstFlagProvider = firstFlagProvider;
                this.secondFlagProvider = secondFlagProvider;
                this.folderServiceProvider = folderServiceProvider;
                this.logicalDeviceUiHelperProvider = logicalDeviceUiHelperProvider;
                this.featuresServiceProvider = featuresServiceProvider;
                this.resourceProviderProvider = resourceProviderProvider;
                this.smartHomeEventsProvider = smartHomeEventsProvider;
    }

    @Override
    public DeviceListPresenter get() {
        // The two Boolean providers are unboxed with booleanValue, so a provider that returns null
        // throws NullPointerException here. Arguments are evaluated left to right, so a null
        // firstFlag fails after deviceIdProvider is read but before any service provider is read.
        return new DeviceListPresenter(this.deviceIdProvider.get(), this.firstFlagProvider.get().booleanValue(), this.secondFlagProvider.get().booleanValue(), this.folderServiceProvider.get(), this.logicalDeviceUiHelperProvider.get(), this.featuresServiceProvider.get(), this.resourceProviderProvider.get(), this.smartHomeEventsProvider.get());
    }
}
