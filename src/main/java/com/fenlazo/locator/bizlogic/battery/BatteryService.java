package com.fenlazo.locator.bizlogic.battery;

import com.fenlazo.ring.commons.entities.device.LogicalDevice;
import com.fenlazo.ring.commons.entities.event.BatteryStatus;
import androidx.core.util.Pair;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Completable;

/**
 * The battery state of the family's devices: this device's level and status are reported, the others' are observed.
 */
public interface BatteryService {
    Flowable<BatteryStateModel> observeBatteryState(String deviceUdid);

    Completable reportBatteryStatus(BatteryStatus status, Integer level);

    Observable<BatteryStateModel> getBatteryStateForUser(String userUdid);

    Flowable<Pair<BatteryStatus, Integer>> getBatteryStatusUpdates();

    Observable<BatteryStateModel> getBatteryStateForDevice(LogicalDevice logicalDevice);
}
