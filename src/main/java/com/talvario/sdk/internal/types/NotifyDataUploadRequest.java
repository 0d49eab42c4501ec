package com.talvario.sdk.internal.types;

/**
 * Tells the app server (notify_data_upload) that this device has uploaded new tick data; the
 * request has no content beyond the device's headers.
 */
public class NotifyDataUploadRequest {
}
