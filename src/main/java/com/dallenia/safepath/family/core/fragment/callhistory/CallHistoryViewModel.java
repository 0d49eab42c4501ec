/*
 * View model that only holds the device service and family-event service it is given; NullChecks
 * rejects either one if it is null before it is stored.
 */
package com.dallenia.safepath.family.core.fragment.callhistory;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.data.service.ProfileServiceContract;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class CallHistoryViewModel extends ViewModel {
    public final DeviceService2 deviceService;
    public final ProfileServiceContract familyEventService;

    /**
     * There is no other state or logic, and both references are kept for the whole life of the
     * view model.
     */
    public CallHistoryViewModel(DeviceService2 deviceService, ProfileServiceContract familyEventService) {
        NullChecks.checkNotNullParameter(deviceService, "deviceService");
        NullChecks.checkNotNullParameter(familyEventService, "familyEventService");
        this.deviceService = deviceService;
        this.familyEventService = familyEventService;
    }
}
