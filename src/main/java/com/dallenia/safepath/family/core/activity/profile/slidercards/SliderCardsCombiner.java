/*
 * Combines four stream values into the view state that decides which profile slider cards are
 * shown. Each card flag is computed in turn from the profile, the controller's view model and its
 * device service. Many flags wait on a service Single with blockingGet, so apply blocks the thread
 * it runs on until every query answers. The flags read the view model's own device list; the
 * devices argument and the carrier status are only carried into the resulting state.
 */
package com.dallenia.safepath.family.core.activity.profile.slidercards;

import com.dallenia.safepath.family.core.activity.profile.slidercards.data.ScreenTimeCardType;
import com.dallenia.safepath.family.core.data.model.core.profile.ProfileCarrierDeviceInfo;
import com.dallenia.safepath.family.core.data.service.DeviceService3;
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl;
import com.dallenia.safepath.family.core.data.service.ResponseMapper;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.DeviceInfoHelper;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;

import java.util.List;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function4;

public final class SliderCardsCombiner implements Function4<List<? extends Device>, Profile, ProfileCarrierDeviceInfo, Device, SliderCardsViewState> {

    /**
     * Source of the view model, device service and profile service; getViewModel is called afresh
     * for each card, so each read sees whatever view model the controller returns at that moment.
     */
    public final SliderCardsController viewModel;

    public SliderCardsCombiner(SliderCardsController viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public SliderCardsViewState apply(List<? extends Device> devices, Profile profile, ProfileCarrierDeviceInfo carrierDeviceStatus, Device locationDevice) {
        // All four inputs are checked before any blocking query starts.
        NullChecks.checkParameter(devices, "devices");
        NullChecks.checkParameter(profile, "profile");
        NullChecks.checkParameter(carrierDeviceStatus, "carrierDeviceStatus");
        NullChecks.checkParameter(locationDevice, "locationDevice");

        SliderCardsViewModel historyModel = viewModel.getViewModel();
        // Compares the profile's type against Child and Home; the result gates the network history
        // search below.
        boolean isManagedProfile = com.afollestad.materialdialogs.utils.b.t0(new ProfileType[]{ProfileType.Child,
                ProfileType.Home}).contains(profile.getType());
        DeviceInfoHelper deviceInfoHelper = historyModel.deviceInfoHelper;
        boolean hasHistoryDevice = false;
        // Stops at the first device that supports history; with an empty device list the flag
        // stays false.
        for (Device device : historyModel.devices) {
            if (DeviceInfoHelper.supportsHistory(device)) {
                hasHistoryDevice = true;
                break;
            }
        }
        // network history only counts for child and home profiles
        boolean hasNetworkHistoryDevice = false;
        if (isManagedProfile) {
            for (Device device : historyModel.devices) {
                if (deviceInfoHelper.supportsNetworkHistory(device)) {
                    hasNetworkHistoryDevice = true;
                    break;
                }
            }
        }
        // The history feature must be on and at least one kind of history device present; for
        // example, a Home profile with only a network-history device shows history, while a Viewer
        // profile with that same device does not.
        boolean showHistory = historyModel.historyFeature.isEnabled() && (hasHistoryDevice || hasNetworkHistoryDevice);

        boolean isAdmin = viewModel.getViewModel().isOwnProfileAdmin();

        SliderCardsViewModel screenTimeModel = viewModel.getViewModel();
        ScreenTimeCardType watchMode;
        // With devices and a Child or Home profile, a device set that supports screen time gives
        // WITH_SCREEN_TIME when screen time is enabled and WITH_TIME_LIMITS when not; every other
        // case gives NONE and skips both blocking calls.
        if (!screenTimeModel.devices.isEmpty()
                && (SliderCardsViewModel.isChildProfile(profile) || SliderCardsViewModel.isHomeProfile(profile))) {
            DeviceService3 deviceService = (DeviceService3) screenTimeModel.deviceService;
            if ((Boolean) deviceService.supportsScreenTime(screenTimeModel.devices).blockingGet()) {
                watchMode = (Boolean) deviceService.isScreenTimeEnabled().blockingGet()
                        ? ScreenTimeCardType.WITH_SCREEN_TIME
                        : ScreenTimeCardType.WITH_TIME_LIMITS;
            } else {
                watchMode = ScreenTimeCardType.NONE;
            }
        } else {
            watchMode = ScreenTimeCardType.NONE;
        }

        boolean canViewLocation = viewModel.getViewModel().canViewProfile(profile);

        SliderCardsViewModel namedLocationModel = viewModel.getViewModel();
        // Because && stops at the first false operand, the blocking support query runs only when
        // upsell may be shown and the profile is not Home; locationDevice is used only here.
        boolean isNamedLocationVisible = namedLocationModel.canShowUpsell()
                && !SliderCardsViewModel.isHomeProfile(profile)
                && (Boolean) ((DeviceService3) namedLocationModel.deviceService)
                        .isNamedLocationSupported(locationDevice.getType()).blockingGet();

        SliderCardsViewModel drivingModel = viewModel.getViewModel();
        boolean isUpsellDrivingCardVisible = drivingModel.canShowUpsell()
                && !SliderCardsViewModel.isHomeProfile(profile)
                && (Boolean) ((DeviceService3) drivingModel.deviceService).hasDrivingSupport(drivingModel.devices).blockingGet();

        SliderCardsViewModel deviceUpsellModel = viewModel.getViewModel();
        DeviceService3 deviceUpsellService = (DeviceService3) deviceUpsellModel.deviceService;
        // Unlike the other upsell cards, this one has no canShowUpsell or profile check: it shows
        // when the devices offer an upsell and lack driving support, and the driving query runs
        // only when an upsell is offered.
        boolean isDeviceUpsellVisible = (Boolean) deviceUpsellService.hasDeviceUpsell(deviceUpsellModel.devices).blockingGet()
                && !(Boolean) deviceUpsellService.hasDrivingSupport(deviceUpsellModel.devices).blockingGet();

        SliderCardsViewModel deviceLimitModel = viewModel.getViewModel();
        boolean isDeviceLimitReachedCardVisible = deviceLimitModel.canShowUpsell()
                && !SliderCardsViewModel.isHomeProfile(profile)
                && (Boolean) ((DeviceService3) deviceLimitModel.deviceService).isDeviceLimitReached(deviceLimitModel.devices).blockingGet();

        SliderCardsViewModel limitsModel = viewModel.getViewModel();
        // Requires devices, an admin on the own profile and a Child or Home profile before asking
        // whether limits are disabled.
        boolean isLimitsDisabledCardVisible = !limitsModel.devices.isEmpty()
                && limitsModel.isOwnProfileAdmin()
                && (SliderCardsViewModel.isChildProfile(profile) || SliderCardsViewModel.isHomeProfile(profile))
                && (Boolean) ((DeviceService3) limitsModel.deviceService).areLimitsDisabled(limitsModel.devices).blockingGet();

        SliderCardsViewModel filteringModel = viewModel.getViewModel();
        // Shown when filters are off on a Child or Home profile whose devices support screen time.
        boolean isFilteringDisabledCardVisible = !filteringModel.devices.isEmpty()
                && (SliderCardsViewModel.isChildProfile(profile) || SliderCardsViewModel.isHomeProfile(profile))
                && !profile.getData().isFiltersEnabled()
                && (Boolean) ((DeviceService3) filteringModel.deviceService).supportsScreenTime(filteringModel.devices).blockingGet();

        // The settings stream is mapped through a ResponseMapper and read as a Single;
        // onErrorReturnItem turns a failed read into false instead of an exception, unlike the
        // unguarded queries above.
        io.reactivex.rxjava3.internal.operators.flowable.f devicesSettings = ((DeviceService3) viewModel.getViewModel().deviceService).observeSettings();
        ResponseMapper devicesObservedMapper = new ResponseMapper(24);
        Single devicesObservedSingle = new io.reactivex.rxjava3.internal.operators.single.k(devicesSettings, devicesObservedMapper, 1);
        // The same false default serves both settings reads.
        Boolean defaultValue = Boolean.FALSE;
        boolean areDevicesObserved = (Boolean) devicesObservedSingle.onErrorReturnItem(defaultValue).blockingGet();

        io.reactivex.rxjava3.internal.operators.flowable.f profilesSettings = ((DeviceService3) viewModel.getViewModel().deviceService).observeSettings();
        ResponseMapper profilesObservedMapper = new ResponseMapper(27);
        boolean areProfilesObserved = (Boolean) ((Single) new io.reactivex.rxjava3.internal.operators.single.k(profilesSettings,
                profilesObservedMapper, 1)).onErrorReturnItem(defaultValue).blockingGet();

        SliderCardsViewModel filteringArgsModel = viewModel.getViewModel();
        // Same conditions as the filtering-disabled card but without the filters-enabled check, so
        // this flag can be true while filters are on.
        boolean shouldShowFilteringNeedsDeviceArgs = !filteringArgsModel.devices.isEmpty()
                && (SliderCardsViewModel.isChildProfile(profile) || SliderCardsViewModel.isHomeProfile(profile))
                && (Boolean) ((DeviceService3) filteringArgsModel.deviceService).supportsScreenTime(filteringArgsModel.devices).blockingGet();

        SliderCardsViewModel vpnDeviceModel = viewModel.getViewModel();
        boolean filteringNeedsVpnDeviceCardModel = false;
        // The device-type query is made only for a Child profile with at least one device passing
        // b.h; with no such device the flag stays false without any blocking call.
        if (!vpnDeviceModel.devices.isEmpty() && SliderCardsViewModel.isChildProfile(profile)) {
            boolean hasMatchingDevice = false;
            for (Device device : vpnDeviceModel.devices) {
                if (com.google.android.gms.iid.b.h(device)) {
                    hasMatchingDevice = true;
                    break;
                }
            }
            filteringNeedsVpnDeviceCardModel = hasMatchingDevice
                    && (Boolean) ((DeviceService3) vpnDeviceModel.deviceService).collectDeviceTypeResults(vpnDeviceModel.devices,
                            new com.fasterxml.jackson.databind.introspect.MappingFunction(10)).blockingGet();
        }

        SliderCardsViewModel pairedDeviceModel = viewModel.getViewModel();
        // Unlike the VPN checks, the paired-device and iOS checks go straight to the device-type
        // query without a per-device pre-check.
        boolean filteringNeedsPairedDeviceCardModel = !pairedDeviceModel.devices.isEmpty()
                && SliderCardsViewModel.isChildProfile(profile)
                && (Boolean) ((DeviceService3) pairedDeviceModel.deviceService).collectDeviceTypeResults(pairedDeviceModel.devices,
                        new com.fasterxml.jackson.databind.introspect.MappingFunction(12)).blockingGet();

        SliderCardsViewModel androidVpnModel = viewModel.getViewModel();
        boolean filteringNeedsAndroidVpnCardModel = false;
        // Repeats the VPN-device block above with a different MappingFunction argument; the two
        // flags can differ only through that argument.
        if (!androidVpnModel.devices.isEmpty() && SliderCardsViewModel.isChildProfile(profile)) {
            boolean hasMatchingDevice = false;
            for (Device device : androidVpnModel.devices) {
                if (com.google.android.gms.iid.b.h(device)) {
                    hasMatchingDevice = true;
                    break;
                }
            }
            filteringNeedsAndroidVpnCardModel = hasMatchingDevice
                    && (Boolean) ((DeviceService3) androidVpnModel.deviceService).collectDeviceTypeResults(androidVpnModel.devices,
                            new com.fasterxml.jackson.databind.introspect.MappingFunction(11)).blockingGet();
        }

        SliderCardsViewModel iosVpnModel = viewModel.getViewModel();
        boolean filteringNeedsIosVpnCardModel = !iosVpnModel.devices.isEmpty()
                && SliderCardsViewModel.isChildProfile(profile)
                && (Boolean) ((DeviceService3) iosVpnModel.deviceService).collectDeviceTypeResults(iosVpnModel.devices,
                        new com.fasterxml.jackson.databind.introspect.MappingFunction(9)).blockingGet();

        SliderCardsViewModel onlineDeviceModel = viewModel.getViewModel();
        boolean filteringNeedsOnlineDeviceCardModel = false;
        // Same pre-check again, but the final answer comes from needsOnlineDevice rather than a
        // device-type query.
        if (!onlineDeviceModel.devices.isEmpty() && SliderCardsViewModel.isChildProfile(profile)) {
            boolean hasMatchingDevice = false;
            for (Device device : onlineDeviceModel.devices) {
                if (com.google.android.gms.iid.b.h(device)) {
                    hasMatchingDevice = true;
                    break;
                }
            }
            filteringNeedsOnlineDeviceCardModel = hasMatchingDevice
                    && (Boolean) ((DeviceService3) onlineDeviceModel.deviceService).needsOnlineDevice().blockingGet();
        }

        // Shown whenever public Wi-Fi is not unlinked, for any profile type and even with no
        // devices.
        boolean shouldUnlinkPublicWifiCardVisible = !(Boolean) ((DeviceService3) viewModel.getViewModel().deviceService)
                .isPublicWifiUnlinked().blockingGet();

        SliderCardsViewModel unpauseModel = viewModel.getViewModel();
        boolean shouldUnpauseAllCardVisible = false;
        if (!unpauseModel.devices.isEmpty()) {
            // non-admins may only unpause when the signed-in profile is a viewer
            boolean canUnpause = unpauseModel.isOwnProfileAdmin();
            if (!canUnpause) {
                // With no current profile the type compares as null, which is never Viewer, so the
                // card stays hidden.
                Profile currentProfile = ((ProfileServiceImpl) unpauseModel.profileService).getCurrentProfile();
                canUnpause = (currentProfile != null ? currentProfile.getType() : null) == ProfileType.Viewer;
            }
            // Only child profiles get the unpause card; the paused state again falls back to false
            // if the settings read fails.
            if (canUnpause && SliderCardsViewModel.isChildProfile(profile)) {
                io.reactivex.rxjava3.internal.operators.flowable.f pauseSettings = ((DeviceService3) unpauseModel.deviceService).observeSettings();
                ResponseMapper pausedMapper = new ResponseMapper(22);
                shouldUnpauseAllCardVisible = (Boolean) ((Single) new io.reactivex.rxjava3.internal.operators.single.k(pauseSettings,
                        pausedMapper, 1)).onErrorReturnItem(Boolean.FALSE).blockingGet();
            }
        }

        // Arguments are positional and most are booleans, so the order must match
        // SliderCardsViewState's constructor exactly; swapping two flags would still compile but
        // show the wrong cards.
        return new SliderCardsViewState(
                devices,
                profile,
                showHistory,
                isAdmin,
                watchMode,
                canViewLocation,
                isNamedLocationVisible,
                isUpsellDrivingCardVisible,
                isDeviceUpsellVisible,
                isDeviceLimitReachedCardVisible,
                isLimitsDisabledCardVisible,
                isFilteringDisabledCardVisible,
                areDevicesObserved,
                areProfilesObserved,
                shouldShowFilteringNeedsDeviceArgs,
                filteringNeedsVpnDeviceCardModel,
                filteringNeedsPairedDeviceCardModel,
                filteringNeedsAndroidVpnCardModel,
                filteringNeedsIosVpnCardModel,
                carrierDeviceStatus,
                filteringNeedsOnlineDeviceCardModel,
                shouldUnlinkPublicWifiCardVisible,
                shouldUnpauseAllCardVisible
        );
    }

}
