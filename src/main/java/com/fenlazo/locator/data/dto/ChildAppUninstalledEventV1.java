package com.fenlazo.locator.data.dto;

/**
 * The JSON form of the child app uninstalled event that the app's event channels deliver; no field of it is read
 * yet.
 */
public class ChildAppUninstalledEventV1 {
}
