/*
 * Holds a price plan service and a device info helper, both checked at construction and exposed as
 * final fields; it has no behaviour of its own.
 */
package com.dallenia.safepath.family.core.helpers;

import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class PricePlanDeviceHelper {
    public final DeviceInfoHelper deviceHelper;
    public final PricePlanService pricePlanService;

    public PricePlanDeviceHelper(PricePlanService pricePlanService, DeviceInfoHelper deviceInfoHelper) {
        NullChecks.checkParameter(pricePlanService, "pricePlanService");
        NullChecks.checkParameter(deviceInfoHelper, "deviceHelper");
        this.pricePlanService = pricePlanService;
        this.deviceHelper = deviceInfoHelper;
    }
}
