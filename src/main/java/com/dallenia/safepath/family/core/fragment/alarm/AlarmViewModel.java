/*
 * Gives the alarm screen a device's alarms keyed by id, plus a time-sorted list of them, both read
 * through the injected device service.
 */
package com.dallenia.safepath.family.core.fragment.alarm;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.device.data.SingleDeviceData;

import java.util.Map;


public final class AlarmViewModel extends ViewModel {
    public final DeviceService2 deviceService;

    /**
     * A null service is rejected up front through NullChecks.
     */
    public AlarmViewModel(final DeviceService2 injectedDeviceService) {
        super();
        NullChecks.checkNotNullParameter(injectedDeviceService, "deviceService");
        deviceService = injectedDeviceService;
    }

    public Map<String, com.dallenia.safepath.family.shared.data.model.Alarm> getAlarmsForDevice(final String deviceUdid) {
        // The cast means the service must be a DeviceServiceImpl, and an unknown udid yields an
        // empty immutable map rather than null.
        final Device dev = ((DeviceServiceImpl) deviceService).findDevice(deviceUdid);
        if (dev == null) return java.util.Collections.emptyMap();
        final SingleDeviceData single = dev.getData(SingleDeviceData.class);
        return single.getAlarms();
    }

    /**
     * The device's alarms as a list of (id, alarm) entries by time of day, earliest first; alarms
     * without a time come last.
     */
    public final io.reactivex.rxjava3.core.Single<java.util.List<Map.Entry<String, com.dallenia.safepath.family.shared.data.model.Alarm>>> createSortedTimerList(
            final Map<String, com.dallenia.safepath.family.shared.data.model.Alarm> deviceTimers) {
        // The work is deferred until subscription, and the entries are copied into a new list so
        // the map itself is not reordered; the sort is stable, so alarms with equal times keep the
        // map's iteration order.
        return io.reactivex.rxjava3.core.Single.fromCallable(() -> {
            java.util.List<Map.Entry<String, com.dallenia.safepath.family.shared.data.model.Alarm>> entries =
                    new java.util.ArrayList<>(deviceTimers.entrySet());
            entries.sort(java.util.Comparator.comparing(
                    (Map.Entry<String, com.dallenia.safepath.family.shared.data.model.Alarm> entry) -> entry.getValue().getTime(),
                    java.util.Comparator.nullsLast(java.util.Comparator.naturalOrder())));
            return entries;
        });
    }
}
