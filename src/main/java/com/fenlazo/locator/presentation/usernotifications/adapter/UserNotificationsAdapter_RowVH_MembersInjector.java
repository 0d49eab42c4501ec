/*
 * Implements Dagger's MembersInjector for the notification row view holder. The constructor
 * accepts providers for the four services the row uses, and neither the constructor nor
 * injectMembers stores or assigns anything.
 */
package com.fenlazo.locator.presentation.usernotifications.adapter;

import com.fenlazo.locator.bizlogic.contentfiltering.MultiDeviceService;
import com.fenlazo.locator.presentation.ui.deviceicon.DeviceIconGetter;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.presentation.ui.ProfileImageGetter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserNotificationsAdapter_RowVH_MembersInjector implements MembersInjector<UserNotificationsAdapter.RowVH> {
    public UserNotificationsAdapter_RowVH_MembersInjector(Provider<ProfileImageGetter> profileImageGetterProvider, Provider<UserFinderService> userFinderServiceProvider, Provider<DeviceIconGetter> deviceIconGetterProvider, Provider<MultiDeviceService> multiDeviceServiceProvider) {
    }

    @Override
    public void injectMembers(UserNotificationsAdapter.RowVH instance) {
    }
}
