// Stand-in for Huawei's activity conversion event (not served by the registry): the activity,
// whether it was entered (0) or left (1), and when (nanoseconds since boot).
package com.huawei.hms.location;

public class ActivityConversionData {
    private final int activityType;
    private final int conversionType;
    private final long elapsedTimeFromReboot;

    public ActivityConversionData(int activityType, int conversionType, long elapsedTimeFromReboot) {
        this.activityType = activityType;
        this.conversionType = conversionType;
        this.elapsedTimeFromReboot = elapsedTimeFromReboot;
    }

    public int getActivityType() {
        return activityType;
    }

    public int getConversionType() {
        return conversionType;
    }

    public long getElapsedTimeFromReboot() {
        return elapsedTimeFromReboot;
    }
}
