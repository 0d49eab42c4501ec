/*
 * Applies one of three RxJava mapping steps for ProfileLocationViewModel, chosen by the
 * construction type. Type 0 turns a triple of devices and two profiles into a Boolean saying
 * whether location can be shown. Type 1 passes geofences through only when the plan service
 * reports device alerts. Any other type turns a Device into a single-location request or an
 * already-completed Completable.
 */
package com.dallenia.safepath.family.core.activity.profile;

import com.dallenia.safepath.family.core.data.service.DeviceService3;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.util.LocationShareChecker;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import java.util.Iterator;
import java.util.List;

public final class ProfileLocationFunction implements Function {
    public final int type;
    public final ProfileLocationViewModel viewModel;

    public ProfileLocationFunction(ProfileLocationViewModel profileLocationViewModel, int i) {
        this.type = i;
        this.viewModel = profileLocationViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.type;
        ProfileLocationViewModel profileLocationViewModel = this.viewModel;
        switch (i) {
            case 0: {
                kotlin.Triple mVar = (kotlin.Triple) obj;
                NullChecks.checkParameter(mVar, "it");
                // The first item is the device list, the second is the profile whose role is
                // checked, and the third is the profile whose sharing switch and type are checked.
                List list = (List) mVar.getFirst();
                Profile profile = (Profile) mVar.getSecond();
                Profile profile2 = (Profile) mVar.getThird();
                // If sharing is switched off on the third profile or the device list is empty, the
                // check ends early with false before any plan query is made.
                if (!profile2.getData().isShareLocationEnabled() || list.isEmpty()) {
                    return Boolean.FALSE;
                }
                // Only admins and viewers can see locations, never of the home profile
                if ((profile.getType() != ProfileType.Admin && profile.getType() != ProfileType.Viewer)
                        || profile2.getType() == ProfileType.Home) {
                    return Boolean.FALSE;
                }
                LocationShareChecker deviceLocationUtils = profileLocationViewModel.deviceLocationUtils;
                DeviceService3 pricePlanService = (DeviceService3) deviceLocationUtils.pricePlanService;
                // These checks block the calling thread on each plan query, so this must run off
                // the main thread.
                // Continuous location on any of the devices (plan kind 19).
                if ((Boolean) pricePlanService.hasAnyDeviceType12(list).blockingGet()) {
                    return Boolean.TRUE;
                }
                // Periodic location on any of the devices (plan kind 23).
                if ((Boolean) pricePlanService.hasAnyDeviceType22(list).blockingGet()) {
                    return Boolean.TRUE;
                }
                // Falls back to a per-device check that walks the devices in order. It stops at
                // the first device whose type is monitored; if none is, the result is false.
                Iterator iterator = list.iterator();
                Single single;
                while (true) {
                    if (!iterator.hasNext()) {
                        single = Single.just(Boolean.FALSE);
                        break;
                    }
                    // Single location for the device's type (plan kind 26).
                    if ((Boolean) pricePlanService.isDeviceTypeMonitored(((Device) iterator.next()).getType()).blockingGet()) {
                        single = Single.just(Boolean.TRUE);
                        break;
                    }
                }
                // The Single was created with Single.just, so blockingGet returns at once with the
                // stored value.
                return Boolean.valueOf((Boolean) single.blockingGet());
            }
            case 1:
                List list2 = (List) obj;
                NullChecks.checkParameter(list2, "geofences");
                // Without device alerts on the plan, the geofence list is replaced by an empty
                // list so that no geofences pass downstream; otherwise the incoming list is kept.
                if (!((Boolean) ((DeviceService3) profileLocationViewModel.pricePlanService).hasAnyDeviceAlerts().blockingGet()).booleanValue()) {
                    list2 = kotlin.collections.EmptyList.INSTANCE;
                }
                return list2;
            default:
                Device device = (Device) obj;
                NullChecks.checkParameter(device, "device");
                // A device that cannot share location sends no command, and the step completes
                // without error.
                if (profileLocationViewModel.deviceLocationUtils.canShareLocation(device)) {
                    return profileLocationViewModel.requestSingleLocation(device);
                }
                return io.reactivex.rxjava3.core.Completable.complete();
        }
    }
}
