package com.talvario.sdk.types;

import java.util.List;

/**
 * The app server's answer to get_tag_locations: the last known location of each of the user's
 * vehicle tags.
 */
public class VehicleLocations extends AppServerResponse {

    /**
     * One entry per tag; null before an answer has been parsed.
     */
    public List<VehicleLocation> locations;

    @Override
    public String toString() {
        return "VehicleLocations [locations=" + locations + ", " + super.toString() + "]";
    }
}
