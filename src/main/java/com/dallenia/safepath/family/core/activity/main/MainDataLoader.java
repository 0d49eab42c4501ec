/*
 * Maps values inside the main screen's RxJava chains, with the mapping chosen by the kind given at
 * construction. Kind 0 gates a feature check, kind 1 pairs check-in availability with a profile,
 * kind 2 falls back to the current device after an error, and any other kind scans devices for a
 * protected profile. Kinds 1, 2 and the device scan call blockingGet, so apply holds its thread
 * until those services answer. The pair returned by kind 1 is what MainActivityCallback kind 0
 * unpacks.
 */
package com.dallenia.safepath.family.core.activity.main;

import com.dallenia.safepath.family.core.data.service.DeviceService3;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.util.DeviceUtils;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;
import com.dallenia.safepath.family.shared.data.model.core.device.data.SmartPhoneData;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

import java.util.List;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

public final class MainDataLoader implements Function {

    public final MainViewModel viewModel;

    public final int kind;
    public MainDataLoader(MainViewModel viewModel1, int kind) {
        this.kind = kind;
        this.viewModel = viewModel1;
    }

    @Override
    public final Object apply(Object value) {
        int kind = this.kind;
        MainViewModel viewModel = this.viewModel;
        switch (kind) {
            // Kind 0 returns a Single, so it fits flatMap. When the input is false the service is
            // never asked, and the result is Single.just(false).
            case 0:
                boolean enabled = (Boolean) value;
                if (enabled) {
                    return ((DeviceService3) viewModel.pricePlanService).isFeatureEnabled();
                }
                Single disabled = Single.just(Boolean.FALSE);
                return disabled;
            case 1:
                Profile profile = (Profile) value;
                NullChecks.checkNotNullParameter(profile, "it");
                MainViewModel mainViewModel = viewModel;
                mainViewModel.getClass();
                Object hasCheckIn = ((DeviceService3) mainViewModel.pricePlanService).isCheckInAvailable(DeviceType.SmartPhone).blockingGet();
                NullChecks.checkNotNullExpressionValue(hasCheckIn, "blockingGet(...)");

                return new kotlin.Pair((Boolean) hasCheckIn, profile);
            // Kind 2 recovers from an error: the throwable is only null-checked. The current
            // device is then fetched by blocking and passed through DeviceUtils.checkDevice.
            case 2:
                NullChecks.checkNotNullParameter((Throwable) value, "it");
                Object currentDevice = ((DeviceServiceImpl) viewModel.homeBaseDevicesService).getCurrentDevice().blockingGet();
                NullChecks.checkNotNullExpressionValue(currentDevice, "blockingGet(...)");
                return DeviceUtils.checkDevice((Device) currentDevice);
            default:
                // Any other kind receives a device list and returns a Boolean. An empty list, or
                // one that holds only routers, gives false.
                List devices = (List) value;
                NullChecks.checkNotNullParameter(devices, "devices");
                // true as soon as a Child or Home profile has a profile device or a phone with VPN enabled
                for (Device device : (List<Device>) devices) {
                    if (device.getType() == DeviceType.Router) {
                        continue;
                    }
                    ProfileService profileService = viewModel.profileService;
                    Long profileId = device.getProfile();
                    // Each non-router device costs one blocking profile lookup. A null profile or
                    // a null type skips that device instead of failing.
                    Profile deviceProfile = ((ProfileServiceImpl) profileService).getProfileFlow(profileId).blockingGet();
                    if ((deviceProfile == null ? null : deviceProfile.getType()) != null && java.util.Arrays.asList(ProfileType.Child, ProfileType.Home).contains(deviceProfile.getType()) && (
                            device.getType() == DeviceType.ProfileDevice || device.getData() instanceof SmartPhoneData && device.getData(SmartPhoneData.class).getVpnEnabled())) {
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
        }
    }
}
