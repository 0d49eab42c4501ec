// Stand-in for Huawei's location request (not served by the registry): holds what is asked.
package com.huawei.hms.location;

/**
 * Only records the chosen settings for toString to show. The defaults are balanced-power priority,
 * zero intervals and displacement, and a Long.MAX_VALUE expiration.
 */
public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;

    private int priority = PRIORITY_BALANCED_POWER_ACCURACY;
    private long interval;
    private long fastestInterval;
    private float smallestDisplacement;
    private long expirationDuration = Long.MAX_VALUE;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public LocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public LocationRequest setFastestInterval(long fastestInterval) {
        this.fastestInterval = fastestInterval;
        return this;
    }

    public LocationRequest setSmallestDisplacement(float smallestDisplacement) {
        this.smallestDisplacement = smallestDisplacement;
        return this;
    }

    public LocationRequest setExpirationDuration(long expirationDuration) {
        this.expirationDuration = expirationDuration;
        return this;
    }

    @Override
    public String toString() {
        return "LocationRequest[priority=" + priority + ", interval=" + interval + ", fastest=" + fastestInterval
                + ", displacement=" + smallestDisplacement + ", expiration=" + expirationDuration + "]";
    }
}
