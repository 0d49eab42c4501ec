package com.fenlazo.locator.presentation.notification.devicedetail;

import com.fenlazo.locator.R;
import com.fenlazo.locator.dagger.ResourceProvider;

import javax.inject.Inject;

/**
 * The device-detail popup's title and text for a new device that joined the home network.
 */
public class NewDeviceDetectedEventParams extends DeviceDetailEventParams {

    @Inject
    public NewDeviceDetectedEventParams(ResourceProvider resourceProvider) {
        super(resourceProvider, R.string.notification_new_device_detected_title, R.string.notification_new_device_detected_text);
    }
}
