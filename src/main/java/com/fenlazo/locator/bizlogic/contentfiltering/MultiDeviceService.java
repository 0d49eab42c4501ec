package com.fenlazo.locator.bizlogic.contentfiltering;

import com.fenlazo.ring.commons.entities.device.LogicalDevice;

import io.reactivex.Single;

/**
 * The content-filter devices of a family member that has several of them.
 */
public interface MultiDeviceService {

    /** The logical device of this id. */
    Single<LogicalDevice> getDevice(String deviceId);
}
