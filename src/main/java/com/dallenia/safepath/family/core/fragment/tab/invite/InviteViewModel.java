/*
 * ViewModel for the invite flow that keeps the invite service and scheduler provider it is given.
 * The constructor null-checks the settings provider, invite service, scheduler provider and device
 * service, but stores only two of them.
 */
package com.dallenia.safepath.family.core.fragment.tab.invite;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.DeviceRepositoryHolder;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.managers.PermissionManager;
import com.dallenia.safepath.family.core.util.SchedulerProvider;

public final class InviteViewModel extends ViewModel {
    /**
     * Final and set once in the constructor, so these dependencies do not change over the
     * ViewModel's life.
     */
    public final DeviceRepositoryHolder inviteService;
    public final SchedulerProvider schedulerProvider;

    public InviteViewModel(PermissionManager permissionManager, ApptentiveSettingsProvider apptentiveSettingsProvider, DeviceRepositoryHolder deviceRepositoryHolder, SchedulerProvider schedulerProvider, DeviceService2 deviceService2) {
        NullChecks.checkNotNullParameter(apptentiveSettingsProvider, "clientConfigurationService");
        NullChecks.checkNotNullParameter(deviceRepositoryHolder, "inviteService");
        NullChecks.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        NullChecks.checkNotNullParameter(deviceService2, "deviceService");
        // Only these two fields are kept. The permission manager, settings provider and device
        // service are not stored.
        this.inviteService = deviceRepositoryHolder;
        this.schedulerProvider = schedulerProvider;
    }
}
