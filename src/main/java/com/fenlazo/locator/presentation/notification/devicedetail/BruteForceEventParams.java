package com.fenlazo.locator.presentation.notification.devicedetail;

import com.fenlazo.locator.R;
import com.fenlazo.locator.dagger.ResourceProvider;

import javax.inject.Inject;

/**
 * The device-detail popup's title and text for repeated password guesses against a device of the home network (a brute-force attack).
 */
public class BruteForceEventParams extends DeviceDetailEventParams {

    @Inject
    public BruteForceEventParams(ResourceProvider resourceProvider) {
        super(resourceProvider, R.string.notification_brute_force_title, R.string.notification_brute_force_text);
    }
}
