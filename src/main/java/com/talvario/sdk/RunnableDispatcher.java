/*
 * Wraps one call and its argument as a Runnable to run later: kind picks among tag-scanner,
 * vehicle-tag-linker and device-event handlers, and run casts target and argument to the types
 * that handler expects.
 */
package com.talvario.sdk;

import com.talvario.sdk.bluetooth.CmtBluetoothGatt;
import com.talvario.sdk.internal.types.SetVehicleTagRequest;
import com.talvario.sdk.tuple.DeviceEventTuple;

// Runs one of several deferred calls, chosen by kind, on target with argument.
public final class RunnableDispatcher implements Runnable {
    /**
     * 0 beacon seen, 1 set-vehicle-tag request, 2 GATT ready, 3 challenge response, 4 device
     * event; any other value reports a tag seen.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public RunnableDispatcher(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // A target or argument of the wrong type for its kind fails with a ClassCastException when
        // run, not when constructed.
        switch (this.kind) {
            case 0:
                TagScanner.BeaconScanCallback.onBeaconSeen((TagScanner.BeaconScanCallback) this.target, (String) this.argument);
                return;
            case 1:
                VehicleTagLinker.LinkVehicleCallback.onSetVehicleTagRequest((VehicleTagLinker.LinkVehicleCallback) this.target, (SetVehicleTagRequest) this.argument);
                return;
            case 2:
                VehicleTagLinker.TagGattCallback.onGattReady((VehicleTagLinker.TagGattCallback) this.target, (CmtBluetoothGatt) this.argument);
                return;
            case 3:
                VehicleTagLinker.ChallengeRunnable.onChallengeResponse((VehicleTagLinker.ChallengeRunnable) this.target, (String) this.argument);
                return;
            case 4:
                DeviceEventsManager.recordDeviceEvent((DeviceEventsManager) this.target, (DeviceEventTuple) this.argument);
                return;
            default:
                TagScanner.onTagSeen((TagScanner) this.target, (String) this.argument);
                return;
        }
    }
}
