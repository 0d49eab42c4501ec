package com.att.halox.common;

import com.att.halox.common.conf.ReleaseID;

/**
 * Build configuration for the SDK
 */
public interface SdkConfiguration {
    /**
     * Version number
     */
    int versionAsInt = 107;

    /**
     * SDK version
     */
    String xVersion = "HaloXCommon-1.0." + versionAsInt;
    /**
     * Release id set to DroidSmart Device release
     */
    ReleaseID make_Release = ReleaseID.DROID_SMART_DEVICE;
}
