package com.fenlazo.locator.presentation.notification.devicedetail;

import com.fenlazo.locator.R;
import com.fenlazo.locator.dagger.ResourceProvider;

import javax.inject.Inject;

/**
 * The device-detail popup's title and text for a smart-home device that the home network now protects.
 */
public class IoTDeviceProtectedEventParams extends DeviceDetailEventParams {

    @Inject
    public IoTDeviceProtectedEventParams(ResourceProvider resourceProvider) {
        super(resourceProvider, R.string.notification_iot_device_protected_title, R.string.notification_iot_device_protected_text);
    }
}
