/*
 * Creates TamperDeviceListPresenter instances from four providers, one for each constructor
 * argument. The constructor only stores the providers. Each get() call asks every provider for a
 * value at that moment and builds a new presenter.
 */
package com.fenlazo.cni.contentfiltering.screens.tamper.devicelist;

import com.fenlazo.locator.presentation.ui.deviceicon.util.LogicalDeviceUiHelper;
import com.fenlazo.locator.bizlogic.folder.FolderService;
import com.fenlazo.locator.dagger.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TamperDeviceListPresenter_Factory implements Factory<TamperDeviceListPresenter> {

    public final Provider<String> groupIdProvider;

    public final Provider<FolderService> folderServiceProvider;

    public final Provider<ResourceProvider> resourceProvider;

    public final Provider<LogicalDeviceUiHelper> deviceUiHelperProvider;

    public TamperDeviceListPresenter_Factory(
            Provider<String> groupId,
            Provider<FolderService> folderService,
            Provider<ResourceProvider> resource,
            Provider<LogicalDeviceUiHelper> deviceUiHelper) {
        this.groupIdProvider = groupId;
        this.folderServiceProvider = folderService;
        this.resourceProvider = resource;
        this.deviceUiHelperProvider = deviceUiHelper;
    }

    @Override
    public TamperDeviceListPresenter get() {
        // Arguments follow the presenter constructor's order: folder id, folder service, resource
        // provider, then device UI helper.
        return new TamperDeviceListPresenter(
                groupIdProvider.get(),
                folderServiceProvider.get(),
                resourceProvider.get(),
                deviceUiHelperProvider.get());
    }

}
