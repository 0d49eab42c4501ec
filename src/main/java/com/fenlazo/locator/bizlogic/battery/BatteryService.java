package com.fenlazo.locator.bizlogic.battery;

import com.fenlazo.ring.commons.entities.device.LogicalDevice;
import com.fenlazo.ring.commons.entities.event.BatteryStatus;
import h.d;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.b;

/**
 * The battery state of the family's devices: this device's level and status are reported, the others' are observed.
 */
public interface BatteryService {
    Flowable<BatteryStateModel> observeBatteryState(String deviceUdid);

    b reportBatteryStatus(BatteryStatus status, Integer level);

    Observable<BatteryStateModel> getBatteryStateForUser(String userUdid);

    Flowable<d<BatteryStatus, Integer>> getBatteryStatusUpdates();

    Observable<BatteryStateModel> getBatteryStateForDevice(LogicalDevice logicalDevice);
}
