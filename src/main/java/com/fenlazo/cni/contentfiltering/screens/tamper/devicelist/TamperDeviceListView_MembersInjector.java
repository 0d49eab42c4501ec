/*
 * Dagger MembersInjector for TamperDeviceListView. It is built from a LogicalDeviceUiHelper
 * provider, and injectMembers sets no fields on the view it is given.
 */
package com.fenlazo.cni.contentfiltering.screens.tamper.devicelist;

import com.fenlazo.locator.presentation.ui.deviceicon.util.LogicalDeviceUiHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TamperDeviceListView_MembersInjector implements
        MembersInjector<TamperDeviceListView> {

    public TamperDeviceListView_MembersInjector(Provider<LogicalDeviceUiHelper> deviceUiHelperProvider) {
    }

    @Override
    public void injectMembers(TamperDeviceListView instance) {
    }

}
