package com.fenlazo.locator.data.dto;

/**
 * The JSON form of the device status change notify event that the app's event channels deliver; no field of it is read
 * yet.
 */
public class DeviceStatusChangeNotifyEventV1 {
}
