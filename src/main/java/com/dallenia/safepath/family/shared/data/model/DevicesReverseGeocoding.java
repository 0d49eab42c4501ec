/*
 * Wraps a list of ReverseGeocodingWear entries as a DataWearable tagged with the fixed type
 * "REVERSE_GEO_LOCATION_DATA_TYPE" and a caller-supplied path. The list reference is stored as
 * given.
 */
package com.dallenia.safepath.family.shared.data.model;

import java.util.ArrayList;

public class DevicesReverseGeocoding extends DataWearable {
    private ArrayList<ReverseGeocodingWear> reverseGeocodingListWearable;

    public DevicesReverseGeocoding(String path, ArrayList<ReverseGeocodingWear> reverseGeocodingListWearable) {
        super("REVERSE_GEO_LOCATION_DATA_TYPE", path);
        this.reverseGeocodingListWearable = reverseGeocodingListWearable;
    }

    public ArrayList<ReverseGeocodingWear> getReverseGeocodingListWearable() {
        return reverseGeocodingListWearable;
    }
}
