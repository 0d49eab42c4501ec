// Stand-in for Huawei's activity conversion request (not served by the registry).
package com.huawei.hms.location;

import java.util.ArrayList;
import java.util.List;

public class ActivityConversionRequest {
    private List<ActivityConversionInfo> activityConversions = new ArrayList<>();

    public void setActivityConversions(List<ActivityConversionInfo> activityConversions) {
        this.activityConversions = activityConversions;
    }

    public List<ActivityConversionInfo> getActivityConversions() {
        return activityConversions;
    }
}
