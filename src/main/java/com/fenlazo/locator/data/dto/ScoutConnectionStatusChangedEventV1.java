package com.fenlazo.locator.data.dto;

/**
 * The JSON form of the scout connection status changed event that the app's event channels deliver; no field of it is read
 * yet.
 */
public class ScoutConnectionStatusChangedEventV1 {
}
