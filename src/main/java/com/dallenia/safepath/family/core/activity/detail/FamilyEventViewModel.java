package com.dallenia.safepath.family.core.activity.detail;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.data.model.FamilyEvent;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.data.service.ProfileServiceContract;
import com.dallenia.safepath.family.core.data.service.ServiceCallback;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.service.ProfileService;
import com.dallenia.safepath.family.shared.utils.ProfileConstants;

/**
 * ViewModel that holds the services used by the family event screen; every dependency must be
 * non-null.
 */
public final class FamilyEventViewModel extends ViewModel {
    public final DeviceService2 deviceService;
    public final ProfileServiceContract familyEventService;
    public final ServiceCallback geofenceService;
    public final ProfileService profileService;
    public final SchedulerProvider schedulerProvider;

    public FamilyEventViewModel(SchedulerProvider schedulerProvider, ServiceCallback geofenceService, ProfileServiceContract familyEventService, ProfileService profileService, DeviceService2 deviceService) {
        NullChecks.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        NullChecks.checkNotNullParameter(geofenceService, "geofenceService");
        NullChecks.checkNotNullParameter(familyEventService, "familyEventService");
        NullChecks.checkNotNullParameter(profileService, "profileService");
        NullChecks.checkNotNullParameter(deviceService, "deviceService");
        this.schedulerProvider = schedulerProvider;
        this.geofenceService = geofenceService;
        this.familyEventService = familyEventService;
        this.profileService = profileService;
        this.deviceService = deviceService;
    }

    /**
     * When the id equals ProfileConstants.DEFAULT_PROFILE_ID, returns the profile of the event's device
     * if that device is known.
     */
    public final long resolveProfileId(long profileId, FamilyEvent familyEvent) {
        // If the shared default profile id is null, the id passed in is returned unchanged.
        Long resolvedId = ProfileConstants.DEFAULT_PROFILE_ID;
        if (resolvedId != null && profileId == resolvedId.longValue()) {
            // Only the default id is replaced: the event's udid is looked up, and if the device is
            // known its profile id is used.
            Device device = ((DeviceServiceImpl) this.deviceService).findDevice(familyEvent.getUdid());
            if (device != null) {
                resolvedId = Long.valueOf(device.getProfile());
            }
            // If no device matches, the default id itself is returned; for example, with a default
            // of 5 and no matching device, the result is 5.
            NullChecks.checkNotNull(resolvedId);
            profileId = resolvedId.longValue();
        }
        return profileId;
    }
}
