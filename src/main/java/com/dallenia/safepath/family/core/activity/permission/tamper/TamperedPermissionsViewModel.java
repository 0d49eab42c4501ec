package com.dallenia.safepath.family.core.activity.permission.tamper;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.data.model.command.TamperedPermissionCommand;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

import java.util.List;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import kotlin.Pair;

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

    /** The instruction commands in flight; cleared with the view model. */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The profile with this id and its device with this udid, paired by {@link ProfileDeviceCombiner};
     * an error when either is not stored.
     */
    @SuppressWarnings("unchecked")
    public Single<Pair<Profile, Device>> getProfileAndDevice(long profileId, String udid) {
        Single<Device> device = ((Single<List<Device>>) (Single<?>) this.deviceService.getDevicesByProfileFlowable(profileId).firstOrError())
                .map(devices -> {
                    for (Device candidate : devices) {
                        if (Intrinsics.areEqual(candidate.getUdid(), udid)) {
                            return candidate;
                        }
                    }
                    throw new java.util.NoSuchElementException("No device " + udid + " for profile " + profileId);
                });
        Single<Pair<Profile, Device>> paired = Single.zip(this.profileService.getProfileFlow(profileId), device,
                (profile, found) -> (Pair<Profile, Device>) ProfileDeviceCombiner.INSTANCE.apply(profile, found));
        return RxSchedulers.applySchedulers(paired, this.schedulerProvider);
    }

    /**
     * Refreshes the devices from the server; emits true once they are stored again (so the
     * recovered permissions can be shown), false when the refresh failed.
     */
    public Single<Boolean> observeRecoveredPermissionsAfterRefresh() {
        return RxSchedulers.applySchedulers(this.deviceService.refreshAll().toSingleDefault(true).onErrorReturnItem(false), this.schedulerProvider);
    }

    /**
     * Sends the tampered-permission instructions to the device with this udid; nothing for an
     * unknown udid or for this app's own device.
     */
    public void sendInstructionsEventIfApplicable(String udid) {
        if (udid == null || udid.isEmpty() || Intrinsics.areEqual(udid, this.ownUdid)) {
            return;
        }
        this.disposables.add(RxSchedulers.applySchedulers(((DeviceServiceImpl) this.deviceService).sendCommand(udid, new TamperedPermissionCommand()), this.schedulerProvider)
                .subscribe(() -> { }, Throwable::printStackTrace));
    }

    @Override
    protected void onCleared() {
        this.disposables.clear();
    }
}
