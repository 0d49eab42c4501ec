package com.talvario.sdk.types;

/**
 * The app server's acknowledgement of update_device_settings; it carries nothing beyond the common
 * fields.
 */
public class DeviceSettingsResponse extends AppServerResponse {
}
