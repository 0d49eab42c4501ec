/*
 * Meets the MembersInjector contract for EditDeviceView: injectMembers does nothing to the
 * instance, and DaggerEditDeviceInjector.inject fills the view's logicalDeviceUiHelper field
 * instead.
 */
package com.fenlazo.locator.presentation.device.devicedetail.presentation.editdevice;

import com.fenlazo.locator.presentation.ui.deviceicon.util.LogicalDeviceUiHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EditDeviceView_MembersInjector implements MembersInjector<EditDeviceView> {
    public EditDeviceView_MembersInjector(final Provider<LogicalDeviceUiHelper> logicalDeviceUiHelperProvider) {
        
    }

    @Override
    public void injectMembers(final EditDeviceView instance) {
    }

}
