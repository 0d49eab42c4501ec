/*
 * View model for the invite summary that holds a device service and a scheduler provider, each
 * rejected when null at construction; it has no operations of its own.
 */
package com.dallenia.safepath.family.core.activity.invite;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.util.SchedulerProvider;

public final class InviteSummaryViewModel extends ViewModel {
    public final DeviceService2 deviceService;
    public final SchedulerProvider schedulerProvider;

    public InviteSummaryViewModel(DeviceService2 deviceService2, SchedulerProvider schedulerProvider) {
        NullChecks.checkNotNullParameter(deviceService2, "deviceService");
        NullChecks.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        this.deviceService = deviceService2;
        this.schedulerProvider = schedulerProvider;
    }
}
