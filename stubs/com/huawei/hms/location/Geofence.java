// Stand-in for Huawei's geofence (not served by the registry): a round area with its id.
package com.huawei.hms.location;

public class Geofence {
    private final String uniqueId;
    private final double latitude;
    private final double longitude;
    private final float radius;
    private final int conversions;
    private final long validContinueTime;
    private final int notificationInterval;

    private Geofence(Builder b) {
        this.uniqueId = b.uniqueId;
        this.latitude = b.latitude;
        this.longitude = b.longitude;
        this.radius = b.radius;
        this.conversions = b.conversions;
        this.validContinueTime = b.validContinueTime;
        this.notificationInterval = b.notificationInterval;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public static class Builder {
        private String uniqueId;
        private double latitude;
        private double longitude;
        private float radius;
        private int conversions;
        private long validContinueTime = -1L;
        private int notificationInterval;

        public Builder setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }

        public Builder setValidContinueTime(long validContinueTime) {
            this.validContinueTime = validContinueTime;
            return this;
        }

        public Builder setRoundArea(double latitude, double longitude, float radius) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.radius = radius;
            return this;
        }

        public Builder setConversions(int conversions) {
            this.conversions = conversions;
            return this;
        }

        public Builder setNotificationInterval(int notificationInterval) {
            this.notificationInterval = notificationInterval;
            return this;
        }

        public Geofence build() {
            if (uniqueId == null) {
                throw new IllegalArgumentException("unique id not set");
            }
            return new Geofence(this);
        }
    }
}
