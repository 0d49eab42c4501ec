/*
 * Dagger factory that builds a SelectPrimaryDevicePresenter from four providers. It stores the
 * providers and leaves every lookup to get(). Each get() call reads each provider once, in
 * constructor order, so every call yields a new presenter with freshly provided arguments.
 */
package com.fenlazo.locator.presentation.people.selectprimarydevice;

import com.fenlazo.locator.bizlogic.contentfiltering.MultiDeviceService;
import com.fenlazo.locator.presentation.ui.deviceicon.util.LogicalDeviceUiHelper;
import com.fenlazo.locator.bizlogic.folder.FolderService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SelectPrimaryDevicePresenter_Factory implements Factory<SelectPrimaryDevicePresenter> {
    public final Provider<String> contractKeyProvider;
    public final Provider<FolderService> folderServiceProvider;
    public final Provider<MultiDeviceService> multiDeviceServiceProvider;
    public final Provider<LogicalDeviceUiHelper> logicalDeviceUiHelperProvider;

    /**
     * Providers are stored as given, and nothing is resolved until get() is called.
     */
    public SelectPrimaryDevicePresenter_Factory(Provider<String> contractKeyProvider,
                                                Provider<FolderService> folderServiceProvider,
                                                Provider<MultiDeviceService> multiDeviceServiceProvider,
                                                Provider<LogicalDeviceUiHelper> logicalDeviceUiHelperProvider) {
        this.contractKeyProvider = contractKeyProvider;
        this.folderServiceProvider = folderServiceProvider;
        this.multiDeviceServiceProvider = multiDeviceServiceProvider;
        this.logicalDeviceUiHelperProvider = logicalDeviceUiHelperProvider;
    }

    @Override
    public SelectPrimaryDevicePresenter get() {
        // No null checks happen here, so each value is passed exactly as its provider returns it.
        return new SelectPrimaryDevicePresenter(contractKeyProvider.get(),
                                                folderServiceProvider.get(),
                                                multiDeviceServiceProvider.get(),
                                                logicalDeviceUiHelperProvider.get());
    }

}
