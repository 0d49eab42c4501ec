/*
 * Holds the services behind a family alert and exposes two reactive operations to the activity.
 * sendFamilyAlert looks up this phone's device by ownUdid and hands it to SosCommandFunction with
 * action 1. That function sends the SOS command and then refreshes the device. getProfileType maps
 * the current profile to an analytics label through ProfileTypeLabelFunction.
 */
package com.dallenia.safepath.family.core.activity.alert;

import androidx.lifecycle.ViewModel;

import com.dallenia.geocoding.api.GeocodingService;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.DeviceInitializer;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

public final class FamilyAlertViewModel extends ViewModel {
    public final GeocodingService geocoding;
    public final DeviceInitializer deviceHelper;
    public final DeviceService2 deviceService;
    public final ProfileService profileService;
    public final SchedulerProvider schedulerProvider;
    /**
     * Identifier of this phone's device. It is used for the lookup here and, in
     * SosCommandFunction, as the target of both the SOS command and the device watch.
     */
    public final String ownUdid;

    public FamilyAlertViewModel(ProfileService profileService2, DeviceService2 deviceService2, DeviceInitializer deviceHelper, SchedulerProvider schedulerProvider2, GeocodingService geocodingService, String str) {
        NullChecks.checkNotNullParameter(profileService2, "profileService");
        NullChecks.checkNotNullParameter(deviceService2, "deviceService");
        NullChecks.checkNotNullParameter(schedulerProvider2, "schedulerProvider");
        NullChecks.checkNotNullParameter(geocodingService, "geocoding");
        NullChecks.checkNotNullParameter(str, "ownUdid");
        this.profileService = profileService2;
        this.deviceService = deviceService2;
        this.deviceHelper = deviceHelper;
        this.schedulerProvider = schedulerProvider2;
        this.geocoding = geocodingService;
        this.ownUdid = str;
    }

    /**
     * Sends the SOS command for this phone's device, with its location and address when the device
     * is stored, then refreshes the device's data.
     */
    public final Completable sendFamilyAlert() {
        // defer postpones findDevice until subscription and repeats it for each subscriber, so
        // every retry reads the device again. The result, possibly null, is passed as the Device
        // that SosCommandFunction's non-zero branch casts to.
        return Completable.defer(() -> (Completable) new SosCommandFunction(this, 1)
                .apply(((DeviceServiceImpl) this.deviceService).findDevice(this.ownUdid)));
    }

    /** "Child" or "Adult", by the current profile's type, for the analytics of the sent alert. */
    public final Single<String> getProfileType() {
        return this.profileService.observeCurrentProfile().map(profile -> (String) ProfileTypeLabelFunction.INSTANCE.apply(profile));
    }
}
