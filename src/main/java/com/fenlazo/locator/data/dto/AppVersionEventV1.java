package com.fenlazo.locator.data.dto;

/**
 * The JSON form of the app version event that the app's event channels deliver; no field of it is read
 * yet.
 */
public class AppVersionEventV1 {
}
