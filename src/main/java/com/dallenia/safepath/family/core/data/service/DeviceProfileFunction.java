/*
 * Maps Rx inputs for profile and device work on a ProfileServiceImpl, with the int given at
 * construction picking one of six mappings. These are: save a device and re-emit it; take in a
 * fresh device list; update a profile with two refresh steps; pair each profile with its devices;
 * update a profile as a Completable; or look up a device's profile flow. The input must have the
 * type the chosen case casts to, or apply throws ClassCastException. Cases 1 and 3 block the
 * calling thread.
 */
package com.dallenia.safepath.family.core.data.service;

import com.att.astb.lib.services.NavigationIconButtons;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileWithDevices;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Rx mapping function; the operation selects which mapping is applied
public final class DeviceProfileFunction implements io.reactivex.rxjava3.functions.Function {
    /**
     * Picks the case in apply: 0 to 4 each have their own mapping, and any other value falls to
     * the default.
     */
    public final int operation;
    /**
     * Gives every case the device service, the profile repository and the refresh target.
     */
    public final ProfileServiceImpl service;

    public DeviceProfileFunction(ProfileServiceImpl service, int operation) {
        this.operation = operation;
        this.service = service;
    }

    @Override
    public final Object apply(Object input) {
        int operation = this.operation;
        ProfileServiceImpl service = this.service;
        switch (operation) {
            case 0:
                {
                    Device device = (Device) input;
                    // andThen emits the device only after updateDevice completes, so an update
                    // error ends the stream without emitting it.
                    return ((DeviceServiceImpl) service.deviceService).updateDevice(device, false).andThen(io.reactivex.rxjava3.core.Flowable.just(device));
                }
            case 1:
                {
                    List devices = (List) input;
                    // The devices' service holds this step's helper (its device initializer) and
                    // its lazy message service.
                    DeviceServiceImpl devicesService = (DeviceServiceImpl) service.deviceService;
                    // The initializer is told about the whole list before any device is saved.
                    devicesService.deviceInitializer.onDevicesReceived(devices);
                    for (Device device : (List<Device>) devices) {
                        // Saves one device at a time on the calling thread. A failure is rethrown
                        // out of apply, so later devices stay unsaved and no conversations are
                        // removed.
                        devicesService.updateDevice(device, false).blockingAwait();
                    }
                    // Runs after every save, even for an empty list. The lazy message service is
                    // fetched at this point.
                    return ((MessageService) (FamilyEventMarker) devicesService.messagesService.get()).removeConversationsForNonExistingDevices(devices);
                }
            case 2:
                {
                    Profile profile = (Profile) input;
                    io.reactivex.rxjava3.core.Maybe updated = service.repository.update(profile);
                    // ignoreElement counts both an updated value and an empty Maybe as completion,
                    // and the first refresh action runs then.
                    io.reactivex.rxjava3.core.Completable completable = updated.ignoreElement().doOnComplete(new RefreshEventAction(service, 3));
                    RefreshEventAction refreshAction = new RefreshEventAction(service, 1);
                    // The second refresh runs after the first. An update error skips both
                    // refreshes and emits nothing.
                    io.reactivex.rxjava3.core.Completable withRefresh = completable.andThen(io.reactivex.rxjava3.core.Completable.fromAction(refreshAction));
                    androidx.work.impl.utils.h profileCallable = new androidx.work.impl.utils.h(profile, 15);
                    return withRefresh.andThen(io.reactivex.rxjava3.core.Single.fromCallable(profileCallable));
                }
            case 3:
                {
                    List profiles = (List) input;
                    ArrayList profilesWithDevices = new ArrayList<>();
                    for (Profile profile : (List<Profile>) profiles) {
                        Long id = profile.getId();
                        // Blocks once per profile for the first device list. If the flowable
                        // completes without emitting, the profile gets an empty list. Results keep
                        // the profiles' order.
                        List devices = (List) service.deviceService.getDevicesByProfileFlowable(id).first(Collections.emptyList()).blockingGet();
                        profilesWithDevices.add(new ProfileWithDevices(profile, devices));
                    }
                    return io.reactivex.rxjava3.core.Single.just(profilesWithDevices);
                }
            case 4:
                {
                    Profile profile = (Profile) input;
                    io.reactivex.rxjava3.core.Maybe updated = service.repository.update(profile);
                    // Drops the updated value, so the caller sees only completion or an error.
                    return updated.ignoreElement();
                }
            default:
                {
                    Device device = (Device) input;
                    return service.getProfileFlow(device.getProfile());
                }
        }
    }
}
