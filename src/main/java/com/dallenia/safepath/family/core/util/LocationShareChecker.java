/*
 * Decides whether a device may share its location. The device must be of type FeaturePhone, its
 * SmartPhoneData must have location sharing enabled, and the plan service must report that device
 * type as managed. The plan check blocks the calling thread until the service answers.
 */
package com.dallenia.safepath.family.core.util;

import com.dallenia.safepath.family.core.data.service.DeviceService3;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;
import com.dallenia.safepath.family.shared.data.model.core.device.data.SmartPhoneData;

public final class LocationShareChecker {
    public final PricePlanService pricePlanService;

    public LocationShareChecker(PricePlanService pricePlanService) {
        NullChecks.checkNotNullParameter(pricePlanService, "pricePlanService");
        this.pricePlanService = pricePlanService;
    }

    public final boolean canShareLocation(Device device) {
        NullChecks.checkNotNullParameter(device, "device");
        // Short-circuits. The data lookup runs only for feature phones, and failing either test
        // returns false without calling the service.
        if (device.getType() != DeviceType.FeaturePhone || !device.getData(SmartPhoneData.class).getShareLocationEnabled()) {
            return false;
        }
        // The injected PricePlanService is cast to DeviceService3, so it must be one at run time.
        // blockingGet waits on the caller's thread, so calling this from the main thread stalls
        // the UI until the result arrives.
        Object managed = ((DeviceService3) this.pricePlanService).isDeviceTypeManaged(device.getType()).blockingGet();
        NullChecks.checkNotNullExpressionValue(managed, "blockingGet(...)");
        return ((Boolean) managed).booleanValue();
    }
}
