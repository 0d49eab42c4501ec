package com.dallenia.safepath.family.core.activity.permission.tamper;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the services and scheduler for the tampered permissions screen, plus the udid used to spot
 * this app's own device.
 */
public final class TamperedPermissionsViewModel extends ViewModel {
    public final DeviceService2 deviceService;
    public final ProfileService profileService;
    public final SchedulerProvider schedulerProvider;
    public final String ownUdid;

    public TamperedPermissionsViewModel(ProfileService profileService, DeviceService2 deviceService, SchedulerProvider schedulerProvider, String ownUdid) {
        this.profileService = profileService;
        this.deviceService = deviceService;
        this.schedulerProvider = schedulerProvider;
        this.ownUdid = ownUdid;
        // The null checks run after the fields are assigned. A null input still throws from the
        // constructor, so no instance is returned.
        Intrinsics.checkNotNullParameter(profileService, "profileService");
        Intrinsics.checkNotNullParameter(deviceService, "deviceService");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        Intrinsics.checkNotNullParameter(ownUdid, "ownUdid");
    }
}
