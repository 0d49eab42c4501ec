package com.fenlazo.locator.bizlogic.contentfiltering;

import com.fenlazo.ring.commons.cni.models.Device;
import io.reactivex.Completable;
import io.reactivex.Maybe;

/**
 * The one content-filter device of a family member.
 */
public interface SingleDeviceService {
    Maybe<Device> streamDeviceInfo(String userId);

    Completable saveDevice(Device device);
}
