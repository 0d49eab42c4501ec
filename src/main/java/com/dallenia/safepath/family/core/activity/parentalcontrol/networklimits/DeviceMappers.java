/*
 * Supplies RxJava mapping functions over devices and profiles, with one int mode choosing the
 * behavior of both apply methods. As a Function, mode 0 yields a device's name and mode 1 counts
 * the devices in a list that are not routers. As a BiFunction, mode 0 pairs a device list with a
 * number and mode 1 builds a ProfileWithDevices from a profile and one default device.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.networklimits;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileWithDevices;

import java.util.ArrayList;
import java.util.List;

public final class DeviceMappers implements io.reactivex.rxjava3.functions.Function, io.reactivex.rxjava3.functions.BiFunction {
    /**
     * The shared instances hold only a mode, so DEVICE_NAME and DEVICES_WITH_COUNT behave
     * identically, as do NON_ROUTER_COUNT and PROFILE_WITH_DEFAULT_DEVICE; which apply method gets
     * called decides the result.
     */
    public static final DeviceMappers DEVICE_NAME = new DeviceMappers(0);
    public static final DeviceMappers NON_ROUTER_COUNT = new DeviceMappers(1);
    public static final DeviceMappers DEVICES_WITH_COUNT = new DeviceMappers(0);
    public static final DeviceMappers PROFILE_WITH_DEFAULT_DEVICE = new DeviceMappers(1);
    /**
     * Any value other than 0 takes the default branch in both apply methods, so the mode acts as 0
     * versus not 0.
     */
    public final int mode;

    public DeviceMappers(int i) {
        this.mode = i;
    }

    @Override // io.reactivex.rxjava3.functions.BiFunction
    public Object apply(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                List<Device> profileDevicesNumber = (List) obj;
                // The second argument may be any Number and is narrowed with intValue, so a Double
                // of 2.9 becomes 2.
                int intValue = ((Number) obj2).intValue();
                NullChecks.checkNotNullParameter(profileDevicesNumber, "profileDevicesNumber");
                return new kotlin.Pair(profileDevicesNumber, Integer.valueOf(intValue));
            default:
                Profile profile = (Profile) obj;
                Device defaultDevice = (Device) obj2;
                NullChecks.checkNotNullParameter(profile, "profile");
                NullChecks.checkNotNullParameter(defaultDevice, "defaultDevice");
                return new ProfileWithDevices(profile, com.afollestad.materialdialogs.utils.b.s0(defaultDevice));
        }
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                Device device = (Device) obj;
                NullChecks.checkNotNullParameter(device, "it");
                return device.getName();
            default:
                List devices = (List) obj;
                NullChecks.checkNotNullParameter(devices, "it");
                // Count every device except routers
                ArrayList nonRouterDevices = new ArrayList();
                for (Object item : (Iterable) devices) {
                    if (((Device) item).getType() == DeviceType.Router) {
                        continue;
                    }
                    nonRouterDevices.add(item);
                }
                // Returned boxed as an Integer; an empty list or one holding only routers gives 0,
                // and two phones plus one router give 2.
                return nonRouterDevices.size();
        }
    }
}
