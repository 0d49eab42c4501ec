/*
 * Holds one DeviceInfoHelper and serves it as a shared component through the DeviceHelperService
 * getter, which returns that same instance.
 */
package com.dallenia.safepath.family.core.helpers;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.SharedComponent;

public final class DeviceHelperHolder implements SharedComponent, com.dallenia.safepath.family.shared.DeviceHelperService {
    public final DeviceInfoHelper deviceHelper;

    public DeviceHelperHolder(DeviceInfoHelper deviceHelper) {
        // A null helper is rejected here, so the getter never returns null.
        NullChecks.checkParameterNotNull(deviceHelper, "deviceHelper");
        this.deviceHelper = deviceHelper;
    }

    @Override
    public DeviceInfoHelper getDeviceHelper() {
        return deviceHelper;
    }
}
