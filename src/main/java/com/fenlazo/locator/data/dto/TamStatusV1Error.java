package com.fenlazo.locator.data.dto;

/**
 * The JSON form of the tam statusv1 error that the app's event channels deliver; no field of it is read
 * yet.
 */
public class TamStatusV1Error {
}
