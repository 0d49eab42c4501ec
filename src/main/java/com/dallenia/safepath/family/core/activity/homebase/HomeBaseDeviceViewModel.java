/*
 * A ViewModel holding only a DeviceService, passed through NullChecks when built; it adds no
 * methods of its own.
 */
package com.dallenia.safepath.family.core.activity.homebase;

import com.dallenia.safepath.family.core.data.service.DeviceService;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class HomeBaseDeviceViewModel extends androidx.lifecycle.ViewModel {

    public final DeviceService deviceService;

    public HomeBaseDeviceViewModel(DeviceService deviceService) {
        NullChecks.checkNotNull(deviceService, "deviceService");
        this.deviceService = deviceService;
    }
}
