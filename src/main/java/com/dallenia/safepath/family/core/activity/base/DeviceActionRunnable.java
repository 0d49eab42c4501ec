/*
 * An RxJava Action that logs about one Device when run, with type choosing the message. Types 0
 * and 1 go to BaseProfileLocationUpdatesActivity's real-time and single location request loggers,
 * and any other value logs the device's UDID directly through Timber.
 */
package com.dallenia.safepath.family.core.activity.base;

import com.dallenia.safepath.family.core.fragment.tab.map.MapFragment;
import com.dallenia.safepath.family.core.util.logging.LazyLogArgs;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;

import io.reactivex.rxjava3.functions.Action;

import java.util.Objects;

public final class DeviceActionRunnable implements Action {
    public final int type;
    public final Device device;

    public DeviceActionRunnable(Device device, int i) {
        this.type = i;
        this.device = device;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        int i = this.type;
        Device device = this.device;
        switch (i) {
            case 0:
                // The real-time location request's log line (the activity's request callbacks).
                BaseProfileLocationUpdatesActivity.logRealTimeTrackingRequest(device);
                return;
            case 1:
                // The single-location request's log line, delegated the same way as case 0.
                BaseProfileLocationUpdatesActivity.logSingleLocationRequest(device);
                return;
            default:
                int mapFragmentMarker = MapFragment.ZERO;
                // A null device throws NullPointerException here, before getUdid() is reached.
                Objects.requireNonNull(device);
                int logMarker = LazyLogArgs.DEFAULT_LEVEL;
                // Logged at info level, with %s filled by getUdid().
                timber.log.Timber.i("realtime tracking requested for: %s", device.getUdid());
                return;
        }
    }
}
