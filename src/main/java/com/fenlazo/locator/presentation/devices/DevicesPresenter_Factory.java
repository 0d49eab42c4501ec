/*
 * Dagger factory that creates a DevicesPresenter on each get call from five providers: a Boolean
 * flag plus the folder, multi-device, logical-device UI and features services.
 */
package com.fenlazo.locator.presentation.devices;

import com.fenlazo.locator.bizlogic.FeaturesService;
import com.fenlazo.locator.bizlogic.contentfiltering.MultiDeviceService;
import com.fenlazo.locator.presentation.ui.deviceicon.util.LogicalDeviceUiHelper;
import com.fenlazo.locator.bizlogic.folder.FolderService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevicesPresenter_Factory implements Factory<DevicesPresenter> {
    /**
     * Fields are declared alphabetically. The constructor takes them, and get passes them, in the
     * order flag, folder, multi-device, UI helper, features.
     */
    public final Provider<Boolean> enabledProvider;
    public final Provider<FeaturesService> featuresServiceProvider;
    public final Provider<FolderService> folderServiceProvider;
    public final Provider<LogicalDeviceUiHelper> logicalDeviceUiHelperProvider;
    public final Provider<MultiDeviceService> multiDeviceServiceProvider;

    public DevicesPresenter_Factory(Provider<Boolean> enabledProvider, Provider<FolderService> folderServiceProvider, Provider<MultiDeviceService> multiDeviceServiceProvider, Provider<LogicalDeviceUiHelper> logicalDeviceUiHelperProvider, Provider<FeaturesService> featuresServiceProvider) {
        this.enabledProvider = enabledProvider;
        this.folderServiceProvider = folderServiceProvider;
        this.multiDeviceServiceProvider = multiDeviceServiceProvider;
        this.logicalDeviceUiHelperProvider = logicalDeviceUiHelperProvider;
        this.featuresServiceProvider = featuresServiceProvider;
    }

    @Override
    public DevicesPresenter get() {
        // booleanValue unboxes the flag, so a provider that returns null causes a
        // NullPointerException. The providers are queried left to right, once per call.
        return new DevicesPresenter(this.enabledProvider.get().booleanValue(), this.folderServiceProvider.get(), this.multiDeviceServiceProvider.get(), this.logicalDeviceUiHelperProvider.get(), this.featuresServiceProvider.get());
    }
}
