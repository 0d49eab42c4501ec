package com.fenlazo.locator.data.dto;

/**
 * The JSON form of the device not protected event that the app's event channels deliver; no field of it is read
 * yet.
 */
public class DeviceNotProtectedEventV1 {
}
