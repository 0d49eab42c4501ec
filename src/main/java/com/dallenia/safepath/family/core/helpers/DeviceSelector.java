/*
 * Chooses which of a profile's devices to treat as current, and builds the reactive collision
 * check. selectDevice filters out devices whose check-in has timed out unless SOS is active on
 * them. It then keeps the one with the latest activity, where activity is the later of the last
 * check-in and the last SOS. checkForCollision zips all profiles, expanded by a per-profile
 * function, with the current profile into a pair, maps that pair with this selector and the intent
 * data, and replaces any error with a handler's value.
 */
package com.dallenia.safepath.family.core.helpers;

import com.dallenia.safepath.family.core.activity.collision.CollisionActivityIntentData;
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor;
import com.dallenia.safepath.family.core.data.service.DeviceActionHandler;
import com.dallenia.safepath.family.core.data.service.DeviceProfileFunction;
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl;
import com.dallenia.safepath.family.core.drive.DispatchingFunction;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.service.ProfileService;
import com.dallenia.safepath.family.shared.helpers.date.DateHelper;

import java.time.Instant;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class DeviceSelector {
    public final DeviceInfoHelper deviceHelper;
    public final ProfileService profileService;

    public DeviceSelector(DeviceInfoHelper deviceHelper, ProfileService profileService) {
        NullChecks.H(deviceHelper, "deviceHelper");
        NullChecks.H(profileService, "profileService");
        this.deviceHelper = deviceHelper;
        this.profileService = profileService;
    }

    /**
     * Returns null for an empty list and the only element for a one-element list, without checking
     * its timeout or timestamps.
     */
    public final Device selectDevice(List<Device> devices) {
        NullChecks.H(devices, "devices");
        if (!devices.isEmpty()) {
            if (devices.size() < 2) {
                return devices.get(0);
            }
            // start from the first default device, if there is one
            Iterator<Device> it = devices.iterator();
            // The seed is the first default device, or null. The seed is never filtered by the
            // timeout, so it is returned if no other device qualifies and is newer.
            Device selected = null;
            while (it.hasNext()) {
                Device next = it.next();
                if (next.isDefault()) {
                    selected = next;
                    break;
                }
            }
            for (Device device : devices) {
                // The timeout filter applies only to devices without an active SOS, so a device in
                // SOS is always considered, however stale its check-in.
                if (!this.deviceHelper.isSosActive(device)) {
                    Instant lastCheckIn = DeviceInfoHelper.lastCheckIn(device);
                    // The configured timeout is in seconds and is read again for each device.
                    long checkInTimeout = ((ClientConfigAccessor) this.deviceHelper.clientConfigurationService).getClientConfiguration().getGeneral().getCheckInTimeout();
                    long remaining;
                    if (lastCheckIn != null) {
                        long elapsed = DateHelper.millisSince(lastCheckIn);
                        // Example: a timeout of 300 s and a check-in 120000 ms ago give 300000 -
                        // 120000 = 180000 ms remaining, so the device is kept. With 400000 ms
                        // elapsed the result is negative and the device is skipped.
                        remaining = TimeUnit.SECONDS.toMillis(checkInTimeout) - elapsed;
                    } else {
                        // A device that has never checked in gets a negative remaining time, so it
                        // is skipped unless SOS is active.
                        remaining = -1L;
                    }
                    // skip devices whose check-in has timed out
                    if (remaining <= 0L) {
                        continue;
                    }
                }
                Instant selectedLatest;
                // The selected device's latest activity is its check-in time, replaced by the SOS
                // time when there is no check-in or the check-in is not after the SOS. If both are
                // null the result is null.
                if (selected != null) {
                    selectedLatest = DeviceInfoHelper.lastCheckIn(selected);
                    Instant selectedSos = DeviceInfoHelper.lastSosInstant(selected);
                    if (selectedLatest != null || selectedSos != null) {
                        if (selectedLatest == null || selectedSos != null && !selectedLatest.isAfter(selectedSos)) {
                            selectedLatest = selectedSos;
                        }
                    } else {
                        selectedLatest = null;
                    }
                } else {
                    selectedLatest = null;
                }
                Instant deviceLatest = DeviceInfoHelper.lastCheckIn(device);
                Instant deviceSos = DeviceInfoHelper.lastSosInstant(device);
                // The same rule gives the candidate's latest activity. For example, a check-in at
                // 10:00 and an SOS at 10:05 give 10:05.
                if (deviceLatest == null && deviceSos == null) {
                    deviceLatest = null;
                } else if (deviceLatest == null || deviceSos != null && !deviceLatest.isAfter(deviceSos)) {
                    deviceLatest = deviceSos;
                }
                // The candidate is skipped only when the current pick has a timestamp and the
                // candidate's is missing or not strictly later. Ties keep the earlier pick,
                // including the seed when it meets itself in the loop. A pick with no timestamps
                // is replaced by any candidate that passes the filter.
                if (selectedLatest != null && (deviceLatest == null || !deviceLatest.isAfter(selectedLatest))) {
                    continue;
                }
                selected = device;
            }
            return selected;
        }
        return null;
    }

    /**
     * The profile service is cast to its concrete implementation, so a different ProfileService
     * implementation throws ClassCastException here.
     */
    public final io.reactivex.rxjava3.core.Single checkForCollision(CollisionActivityIntentData collisionActivityIntentData) {
        ProfileServiceImpl profileServiceImpl = (ProfileServiceImpl) this.profileService;
        io.reactivex.rxjava3.core.Single allProfilesFlow = profileServiceImpl.getAllProfilesFlow();
        DeviceProfileFunction deviceProfileFunction = new DeviceProfileFunction(profileServiceImpl, 3);
        // zip waits for one success from each source before pairing them. If either source fails,
        // the error flows down to onErrorReturn.
        io.reactivex.rxjava3.core.Single combined = io.reactivex.rxjava3.core.Single.zip(allProfilesFlow.flatMap(deviceProfileFunction), profileServiceImpl.observeCurrentProfile(), ProfileDevicesCombiner.INSTANCE);
        DispatchingFunction dispatchingFunction = new DispatchingFunction(8, this, collisionActivityIntentData);
        io.reactivex.rxjava3.core.Single mapped = combined.map(dispatchingFunction);
        DeviceActionHandler deviceActionHandler = new DeviceActionHandler(24);
        // Any error from the profile sources or from the mapping step becomes a normal success
        // value, so subscribers never receive onError from this Single.
        return mapped.onErrorReturn(deviceActionHandler);
    }
}
