package com.fenlazo.locator.presentation.notification.devicedetail;

import com.fenlazo.locator.R;
import com.fenlazo.locator.dagger.ResourceProvider;

import javax.inject.Inject;

/**
 * The device-detail popup's title and text for a device of the home network behaving unlike itself (a behaviour anomaly).
 */
public class BehaviorAnomalyEventParams extends DeviceDetailEventParams {

    @Inject
    public BehaviorAnomalyEventParams(ResourceProvider resourceProvider) {
        super(resourceProvider, R.string.notification_behavior_anomaly_title, R.string.notification_behavior_anomaly_text);
    }
}
