/*
 * View model for the invite-options screen that only holds a device service and a
 * client-configuration provider, both checked for null at construction.
 */
package com.dallenia.safepath.family.core.activity.invite;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class InviteOptionsViewModel extends ViewModel {
    public final ApptentiveSettingsProvider clientConfigurationService;
    public final DeviceService2 deviceService;

    public InviteOptionsViewModel(DeviceService2 deviceService2, ApptentiveSettingsProvider apptentiveSettingsProvider) {
        // The checks report field names, so a null deviceService2 fails as deviceService and a
        // null provider fails as clientConfigurationService.
        NullChecks.checkNotNullParameter(deviceService2, "deviceService");
        NullChecks.checkNotNullParameter(apptentiveSettingsProvider, "clientConfigurationService");
        this.deviceService = deviceService2;
        this.clientConfigurationService = apptentiveSettingsProvider;
    }
}
