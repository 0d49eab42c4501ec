/*
 * Serves as an RxJava mapping step in the locate flow, and the order of the constructor's
 * arguments chooses the branch. With the location first (kind 0), it checks the location with the
 * geofence helper, then maps the incoming Device to whatever the device initializer returns for
 * it. With the service first (kind 1), it writes the location into the incoming SmartPhoneData and
 * returns the device service's patch call for ownUdid.
 */
package com.dallenia.safepath.family.core.services.foreground;

import android.location.Location;

import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.geofence.GeofenceHelper;
import com.dallenia.safepath.family.core.helpers.DeviceInitializer;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.device.data.SmartPhoneData;

import io.reactivex.rxjava3.functions.Function;

public final class LocateMapper implements Function {
    /**
     * Only 0 or 1, as set by the two constructors; apply treats any value other than 0 like 1.
     */
    public final int kind;
    public final Location location;
    public final LocateForegroundService service;

    public LocateMapper(Location location, LocateForegroundService service) {
        this.kind = 0;
        this.location = location;
        this.service = service;
    }

    public LocateMapper(LocateForegroundService service, Location location) {
        this.kind = 1;
        this.service = service;
        this.location = location;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0: {
                Device device = (Device) obj;
                GeofenceHelper.checkLocation(location);
                DeviceInitializer smartPhoneDataBuilder = service.locateHelper;
                return smartPhoneDataBuilder.getDeviceSingle(device);
            }
            default: {
                SmartPhoneData smartPhoneData = (SmartPhoneData) obj;
                smartPhoneData.setLocation(location);
                DeviceService2 deviceService = service.deviceService;
                // Casts to DeviceServiceImpl, so any other DeviceService2 implementation makes
                // this branch throw ClassCastException.
                String ownUdid = ((DeviceServiceImpl) deviceService).ownUdid;
                String patch = ((DeviceServiceImpl) deviceService).dataPatch(smartPhoneData);
                return ((DeviceServiceImpl) deviceService).patchDevice(ownUdid, patch);
            }
        }
    }
}
