/*
 * Builds the Completable steps of the SOS flow for FamilyAlertViewModel, with the action code
 * choosing the step. Any non-zero code takes the found Device and sends an SOS command for ownUdid
 * carrying the device's location and geocoded address. If a device was found, it then fetches the
 * device's data through deviceHelper and feeds it into a new instance with code 0. Code 0 writes
 * that SmartPhoneData into the stored device through watchDevice.
 */
package com.dallenia.safepath.family.core.activity.alert;

import android.location.Location;

import com.dallenia.safepath.family.core.data.model.command.SosCommand;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.device.data.SmartPhoneData;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;

public final class SosCommandFunction implements Function {
    public final int action;
    public final FamilyAlertViewModel viewModel;

    public SosCommandFunction(FamilyAlertViewModel familyAlertViewModel, int i) {
        this.action = i;
        this.viewModel = familyAlertViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.action) {
            case 0:
                SmartPhoneData smartPhoneData = (SmartPhoneData) obj;
                NullChecks.checkNotNullParameter(smartPhoneData, "p0");
                FamilyAlertViewModel familyAlertViewModel = this.viewModel;
                DeviceUpdateMapper dataFunction = new DeviceUpdateMapper(smartPhoneData, DeviceUpdateMapper.UPDATE_SMART_PHONE_DATA);
                io.reactivex.rxjava3.core.Maybe deviceMaybe = ((DeviceServiceImpl) familyAlertViewModel.deviceService).watchDevice(familyAlertViewModel.ownUdid, dataFunction);
                // ignoreElement drops the updated device, so this step only signals completion or
                // error; an empty Maybe also completes.
                return deviceMaybe.ignoreElement();
            default:
                // When findDevice found no device, an SOS is still sent, with no address or
                // location, and the refresh is skipped.
                Device device = (Device) obj;
                FamilyAlertViewModel familyAlertViewModel2 = this.viewModel;
                String str = null;
                Object obj2 = null;
                SosCommand sosCommand;
                if (device != null) {
                    // The SOS command carries the device's location and its street address, if known
                    Location location = device.getData(SmartPhoneData.class).getLocation();
                    if (location != null) {
                        // The address is looked up only when there is a location, and only the
                        // first address line is kept. Without a location, str stays null and the
                        // command carries neither value.
                        str = familyAlertViewModel2.geocoding.getAddress(location.getLatitude(), location.getLongitude()).getAddressLine(0);
                        obj2 = str;
                    }
                    io.reactivex.rxjava3.core.Single singleDevice = familyAlertViewModel2.deviceHelper.getDeviceSingle(device);
                    sosCommand = new SosCommand(str, location);
                    // Whenever a device exists, obj2 ends up holding the device Single, and that
                    // Single decides below whether the refresh runs.
                    obj2 = singleDevice;
                } else {
                    sosCommand = new SosCommand((String) null, (Location) null);
                }
                Completable sendCompletable = ((DeviceServiceImpl) familyAlertViewModel2.deviceService).sendCommand(familyAlertViewModel2.ownUdid, sosCommand);
                Completable next;
                if (obj2 != null) {
                    // The Single's value must be SmartPhoneData, because branch 0 casts it to that
                    // type.
                    next = ((io.reactivex.rxjava3.core.Single) obj2).flatMapCompletable(new SosCommandFunction(familyAlertViewModel2, 0));
                } else {
                    next = Completable.complete();
                }
                // andThen starts the refresh only after the command completes. If sending fails,
                // the error ends the stream and no refresh runs.
                return sendCompletable.andThen(next);
        }
    }
}
