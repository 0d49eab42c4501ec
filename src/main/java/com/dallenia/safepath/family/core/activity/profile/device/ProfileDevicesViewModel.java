/*
 * A ViewModel holding the profile, device and client-settings services that the profile devices
 * screen queries. getProfileTypeById and isAdminProfile cast profileService to ProfileServiceImpl,
 * so the injected service must be that implementation. isHomeAutoAssign wraps a profile scan in a
 * Single that runs on subscription. refreshDevices delegates to the client settings helper, and
 * filterDevices returns a name-sorted copy of its input.
 */
package com.dallenia.safepath.family.core.activity.profile.device;

import androidx.lifecycle.ViewModel;

import com.att.securefamilyplus.workers.CompletableAction;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.data.service.ExtendedDataService;
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.ClientSettingsHelper;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProfileDevicesViewModel extends ViewModel {
    public final DeviceService2 deviceService;
    public final ClientSettingsHelper deviceHelper;
    public final ExtendedDataService homeBaseDevicesService;
    public final ProfileService profileService;

    public ProfileDevicesViewModel(ExtendedDataService homeBaseDevicesService, ProfileService profileService,
            DeviceService2 deviceService, ClientSettingsHelper deviceHelper) {
        super();
        // Three of the four arguments are null-checked; deviceHelper is stored as given.
        NullChecks.checkNotNullParameter(homeBaseDevicesService, "homeBaseDevicesService");
        NullChecks.checkNotNullParameter(profileService, "profileService");
        NullChecks.checkNotNullParameter(deviceService, "deviceService");
        this.homeBaseDevicesService = homeBaseDevicesService;
        this.profileService = profileService;
        this.deviceService = deviceService;
        this.deviceHelper = deviceHelper;
    }

    /**
     * Returns null both when no profile has the id and when the found profile has no type.
     */
    public final ProfileType getProfileTypeById(long j) {
        Profile profileById = ((ProfileServiceImpl) profileService).getProfile(j);
        if (profileById != null) {
            ProfileType type = profileById.getType();
            if (type != null) return type;
        }
        return null;
    }

    public final Single refreshDevices() {
        // The router confirmation with its error mapped through CompletableAction 7; the work runs
        // only when the result is subscribed.
        return deviceHelper.ensureRouterConfirmed(null).onErrorReturn(new CompletableAction(7));
    }

    /**
     * False when there is no current profile or when its type is anything other than Admin.
     */
    public final boolean isAdminProfile() {
        Profile currentProfile = ((ProfileServiceImpl) profileService).getCurrentProfile();
        ProfileType profileType = currentProfile != null ? currentProfile.getType() : null;
        return profileType == ProfileType.Admin;
    }

    /**
     * Whether new devices go to the Home profile on their own: the Home profile's default flag
     * (HomeBaseAutoAssignDevicesActivity sets it); false when there is no Home profile.
     */
    public final Single<Boolean> isHomeAutoAssign() {
        return Single.fromCallable(() -> {
            // Runs on each subscription, so every subscriber sees the profiles as they are at that
            // moment; the first home profile found decides the result.
            for (Profile profile : profileService.getAll()) {
                ProfileType type = profile.getType();
                // Profiles with a null type are skipped instead of causing an exception.
                if (type != null && type.isHome()) {
                    return profile.getData().isDefault();
                }
            }
            return false;
        });
    }

    /**
     * The account's devices as the lists show them: ordered by name, ignoring case.
     */
    public final List<Device> filterDevices(List<Device> devices) {
        // Copies first so the caller's list stays unsorted. Devices whose names differ only in
        // case, such as "Tab" and "tab", keep their input order because Collections.sort is
        // stable.
        List<Device> sorted = new ArrayList<>(devices);
        Collections.sort(sorted, new DeviceNameComparator());
        return sorted;
    }
}
