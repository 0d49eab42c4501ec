/*
 * Meets the MembersInjector contract for EditDeviceTypeView. The constructor accepts a
 * DeviceIconGetter provider without storing it, and injectMembers changes nothing on the instance.
 */
package com.fenlazo.locator.presentation.device.devicedetail.presentation.editdevicetype;

import com.fenlazo.locator.presentation.ui.deviceicon.DeviceIconGetter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EditDeviceTypeView_MembersInjector implements MembersInjector<EditDeviceTypeView> {
    @Override
    public void injectMembers(final EditDeviceTypeView instance) {
        // deviceIconGetter is assigned in DaggerEditDeviceTypeInjector.inject.
    }

    public EditDeviceTypeView_MembersInjector(final Provider<DeviceIconGetter> deviceIconGetterProvider) {
        
    }

}
