/*
 * Members-injector type for SelectPrimaryDeviceView, constructed from providers of a
 * DeviceIconGetter and a ResourceProvider.
 */
package com.fenlazo.locator.presentation.people.selectprimarydevice;

import com.fenlazo.locator.presentation.ui.deviceicon.DeviceIconGetter;
import com.fenlazo.locator.dagger.ResourceProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SelectPrimaryDeviceView_MembersInjector implements MembersInjector<SelectPrimaryDeviceView> {

    public SelectPrimaryDeviceView_MembersInjector(Provider<DeviceIconGetter> deviceIconGetterProvider, Provider<ResourceProvider> resourceProviderProvider) {
    }

    @Override
    public void injectMembers(SelectPrimaryDeviceView instance) {
    }

}
