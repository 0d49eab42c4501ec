package com.fenlazo.locator.data.dto;

/**
 * The JSON form of the unblock request updated event that the app's event channels deliver; no field of it is read
 * yet.
 */
public class UnblockRequestUpdatedEventV1 {
}
