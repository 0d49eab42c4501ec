package com.talvario.sdk.types;

/**
 * Holds a position reading together with its tag and connection state.
 */
public class VehicleLocation {
    /**
     * Tag mac address for this location point
     */
    public String tagMacAddress;

    /**
     * Indicates if vehicle is connected
     */
    public boolean connected;

    /**
     * Vehicle location
     */
    public Location location;

    /**
     * Non-static inner class, so every instance needs an enclosing VehicleLocation to be created.
     */
    public class Location {
        /** Latitude of sample*/
        public float lat;

        /** Longitude of sample*/
        public float lon;

        /** Speed */
        public float sp;

        /** Altitude */
        public float alt;

        /** Accuracy */
        public float acc;

        /** Bearing */
        public float b;

        /**
         * epoch time
         */
        public long epoch;

        @Override
        public String toString() {
            // Prints only position and time. Speed, altitude, accuracy and bearing are left out.
            return "Location [lat=" + lat +", lon=" + lon + ", epoch=" + epoch + "]";
        }
    }

    @Override
    public String toString() {
        return "VehicleLocation ["
                + "tagMacAddress=" + tagMacAddress
                + ", connected=" + connected
                + ", location=" + location + "]";
    }
}
