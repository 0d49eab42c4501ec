package com.fenlazo.locator.presentation.notification.devicedetail;

import com.fenlazo.locator.R;
import com.fenlazo.locator.dagger.ResourceProvider;

import javax.inject.Inject;

/**
 * The device-detail popup's title and text for a connection of a device to a dangerous address that the home network blocked.
 */
public class IpBlockedEventParams extends DeviceDetailEventParams {

    @Inject
    public IpBlockedEventParams(ResourceProvider resourceProvider) {
        super(resourceProvider, R.string.notification_ip_blocked_title, R.string.notification_ip_blocked_text);
    }
}
