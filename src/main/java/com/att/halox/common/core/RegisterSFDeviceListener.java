/*
 * Single callback that receives the device registration response as a string.
 */
package com.att.halox.common.core;

public interface RegisterSFDeviceListener {
    void onComplete(String response);
}
