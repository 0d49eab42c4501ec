/*
 * Holds the services used for profile location and builds RxJava streams from them.
 * requestSingleLocation sends a one-shot locate command, and getDevicesOrEmpty blocks for the
 * first device list. loadProfileCompletable zips devices with two profiles and passes them through
 * ProfileLocationFunction type 0. isFeaturePhoneOnly classifies a profile's devices.
 * ProfileLocationFunction reads deviceLocationUtils and pricePlanService straight from the fields
 * here.
 */
package com.dallenia.safepath.family.core.activity.profile;

import androidx.lifecycle.ViewModel;
import com.att.securefamilyplus.workers.CompletableAction;
import com.dallenia.safepath.family.core.data.model.command.LocateCommand;
import com.dallenia.safepath.family.core.data.model.command.Notify;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl;
import com.dallenia.safepath.family.core.data.service.ServiceCallback;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.DeviceInfoHelper;
import com.dallenia.safepath.family.core.helpers.DeviceSelector;
import com.dallenia.safepath.family.core.helpers.LocateRetryManager;
import com.dallenia.safepath.family.core.util.LocationShareChecker;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;
import com.dallenia.safepath.family.shared.data.service.ProfileService;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

public final class ProfileLocationViewModel extends ViewModel {
    public final ProfileService profileService;
    public final DeviceService2 deviceService;
    public final ServiceCallback geofenceService;
    public final ApptentiveSettingsProvider clientConfigurationService;
    public final PricePlanService pricePlanService;
    public final DeviceInfoHelper deviceHelper;
    public final LocateRetryManager locateRetryManager;
    public final LocationShareChecker deviceLocationUtils;
    public final DeviceSelector deviceSelector;

    /**
     * Seven of the nine arguments are null-checked. locateRetryManager and deviceSelector are
     * stored without a check.
     */
    public ProfileLocationViewModel(ProfileService profileService2, DeviceService2 deviceService2, ServiceCallback serviceCallback, ApptentiveSettingsProvider apptentiveSettingsProvider, PricePlanService pricePlanService2, DeviceInfoHelper deviceInfoHelper, LocateRetryManager locateRetryManager2, LocationShareChecker deviceLocationUtils2, DeviceSelector deviceSelector2) {
        NullChecks.checkParameter(profileService2, "profileService");
        NullChecks.checkParameter(deviceService2, "deviceService");
        NullChecks.checkParameter(serviceCallback, "geofenceService");
        NullChecks.checkParameter(apptentiveSettingsProvider, "clientConfigurationService");
        NullChecks.checkParameter(pricePlanService2, "pricePlanService");
        NullChecks.checkParameter(deviceInfoHelper, "deviceHelper");
        NullChecks.checkParameter(deviceLocationUtils2, "deviceLocationUtils");
        this.profileService = profileService2;
        this.deviceService = deviceService2;
        this.geofenceService = serviceCallback;
        this.clientConfigurationService = apptentiveSettingsProvider;
        this.pricePlanService = pricePlanService2;
        this.deviceHelper = deviceInfoHelper;
        this.locateRetryManager = locateRetryManager2;
        this.deviceLocationUtils = deviceLocationUtils2;
        this.deviceSelector = deviceSelector2;
    }

    public final Completable requestSingleLocation(Device device) {
        NullChecks.checkParameter(device, "device");
        timber.log.Timber.d(android.support.v4.media.SharedSnippets.concat("Requested Single Location for ", device.getUdid()));
        String udid = device.getUdid();
        LocateCommand locateCommand = new LocateCommand();
        // Limits the command to a single location update, which makes this a one-shot request
        // rather than a repeating one.
        locateCommand.setNumUpdates(1);
        locateCommand.setNotify(Notify.Always);
        // A failed request is logged with the device; the error still reaches the caller.
        return ((DeviceServiceImpl) this.deviceService).sendCommand(udid, locateCommand)
                .doOnError(error -> timber.log.Timber.e(error, "Single location request failed for %s", device.getUdid()));
    }

    public final List<Device> getDevicesOrEmpty(long j) {
        // Blocks the calling thread until the flowable emits its first list. If the flowable
        // completes with no item, the empty list is returned instead; an error is rethrown to the
        // caller.
        return (List<Device>) this.deviceService.getDevicesByProfileFlowable(j).blockingFirst(kotlin.collections.EmptyList.INSTANCE);
    }

    /**
     * Combines devices, the current user's profile and the target profile and runs the
     * location-visibility check; an error is mapped through CompletableAction 4.
     */
    public final Single loadProfileCompletable(long j) {
        // firstOrError takes one snapshot of the devices, so the zipped Single emits once. A
        // flowable that completes empty becomes a NoSuchElementException.
        Single s = this.deviceService.getDevicesByProfileFlowable(j).firstOrError();
        ProfileServiceImpl profileServiceImpl = (ProfileServiceImpl) this.profileService;
        // The zip waits for all three sources before mapping. The blocking plan checks in
        // ProfileLocationFunction therefore run on the thread where the last source emits.
        return Single.zip(s, profileServiceImpl.observeCurrentProfile(), profileServiceImpl.getProfileFlow(j), ProfileFunctions.deviceListExtractor).map(new ProfileLocationFunction(this, 0)).onErrorReturn(new CompletableAction(4));
    }

    /**
     * True when the profile has devices and each of them, its profile device aside, is a feature
     * phone; the slider cards then word the add-device tooltip for feature-phone-only profiles.
     */
    public final Single<Boolean> isFeaturePhoneOnly(long profileId) {
        return this.deviceService.getDevicesByProfileFlowable(profileId).firstOrError().map(devices -> {
            boolean hasFeaturePhone = false;
            for (Device device : (List<Device>) devices) {
                // Profile devices are skipped. A profile whose only device is its profile device
                // therefore yields false, because no feature phone was seen.
                if (device.getType() == DeviceType.ProfileDevice) {
                    continue;
                }
                // Any other device type ends the scan with false at once.
                if (device.getType() != DeviceType.FeaturePhone) {
                    return false;
                }
                hasFeaturePhone = true;
            }
            // For example, a feature phone plus a profile device gives true, a feature phone plus
            // a tracker gives false, and an empty list gives false.
            return hasFeaturePhone;
        });
    }
}
