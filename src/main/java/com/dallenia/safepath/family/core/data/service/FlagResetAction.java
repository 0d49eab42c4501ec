/*
 * An Action that, when run, calls postDeviceEvent with false on its device service. Mode 1 also
 * posts a DEVICE_DELETED event on that service's event bus; mode 0 and any other mode only post
 * the flag.
 */
package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.shared.events.Event;

public final class FlagResetAction implements io.reactivex.rxjava3.functions.Action {

    public final int mode;
    public final DeviceServiceImpl deviceService;

    public FlagResetAction(DeviceServiceImpl deviceServiceImpl, int i) {
        this.mode = i;
        this.deviceService = deviceServiceImpl;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                DeviceServiceImpl deviceServiceImpl = this.deviceService;
                deviceServiceImpl.postDeviceEvent((Boolean) false);
                return;
            }
            case 1: {
                DeviceServiceImpl deviceServiceImpl = this.deviceService;
                deviceServiceImpl.postDeviceEvent((Boolean) false);
                // Posted after the flag call, so the deleted event always follows the flag update.
                Event event = new Event("DEVICE_DELETED");
                deviceServiceImpl.eventBus.post(event);
                return;
            }
            default: {
                DeviceServiceImpl deviceServiceImpl = this.deviceService;
                deviceServiceImpl.postDeviceEvent((Boolean) false);
                return;
            }
        }
    }
}
