package com.fenlazo.locator.data.dto;

/**
 * The JSON form of the request device location event that the app's event channels deliver; no field of it is read
 * yet.
 */
public class RequestDeviceLocationEventV1 {
}
