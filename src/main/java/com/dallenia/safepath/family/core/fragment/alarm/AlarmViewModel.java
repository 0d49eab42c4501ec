package com.dallenia.safepath.family.core.fragment.alarm;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.device.data.SingleDeviceData;

import java.util.Map;

import kotlin.collections.b0;

/**
 * Reads a device's alarms through the device service.
 */
public final class AlarmViewModel extends ViewModel {
    public final DeviceService2 deviceService;

    public AlarmViewModel(final DeviceService2 injectedDeviceService) {
        super();
        // Rejects a null service at construction, naming the parameter "deviceService".
        NullChecks.checkNotNullParameter(injectedDeviceService, "deviceService");
        deviceService = injectedDeviceService;
    }

    /**
     * Returns the alarms keyed by item id. An unknown device gives an empty map instead of null.
     */
    public Map getAlarmsForDevice(final String deviceUdid) {
        final Device dev = ((DeviceServiceImpl) deviceService).findDevice(deviceUdid);
        if (dev == null) return b0.a;
        // The device is assumed to carry SingleDeviceData. If it does not, the next line
        // dereferences null.
        final SingleDeviceData single = dev.getData(SingleDeviceData.class);
        return single.getAlarms();
    }
}
