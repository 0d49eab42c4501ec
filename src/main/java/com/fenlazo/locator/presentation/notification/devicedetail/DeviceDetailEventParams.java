package com.fenlazo.locator.presentation.notification.devicedetail;

import com.fenlazo.locator.dagger.ResourceProvider;

/**
 * What the device-detail popup shows for one kind of home network event: its title and text.
 */
public abstract class DeviceDetailEventParams {

    public final ResourceProvider resourceProvider;
    private final int titleRes;
    private final int textRes;

    protected DeviceDetailEventParams(ResourceProvider resourceProvider, int titleRes, int textRes) {
        this.resourceProvider = resourceProvider;
        this.titleRes = titleRes;
        this.textRes = textRes;
    }

    public String getTitle() {
        return resourceProvider.getString(titleRes);
    }

    public String getText() {
        return resourceProvider.getString(textRes);
    }
}
