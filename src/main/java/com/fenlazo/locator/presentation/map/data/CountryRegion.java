package com.fenlazo.locator.presentation.map.data;

/**
 * A country of the countries_regions.json asset: its ISO 3166 two-letter code and the point (latitude,
 * longitude) that the map starts at in it.
 */
public class CountryRegion {
    private String alpha2Code;
    private float[] latlng;

    public String getAlpha2Code() {
        return alpha2Code;
    }

    public float[] getLatlng() {
        return latlng;
    }
}
