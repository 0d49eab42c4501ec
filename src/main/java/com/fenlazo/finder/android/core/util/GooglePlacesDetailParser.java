package com.fenlazo.finder.android.core.util;

import com.fenlazo.finder.android.core.model.LongLat;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts a Google Places detail response into a LongLat.
 */
public class GooglePlacesDetailParser {

    /**
     * Parses Google Places Detail JSON response into a LongLat
     *
     * @param responseText the JSON text received from google places detail response
     * @return the LongLat parsed from the JSON response
     * @throws org.json.JSONException in case of invalid JSON response or missing location fields
     */

    public static LongLat parse(String responseText) throws JSONException {
        JSONObject response = new JSONObject(responseText);
        JSONObject locationJson = response.getJSONObject("result").getJSONObject("geometry").getJSONObject("location");
        // LongLat takes longitude first, so "lng" is read before "lat". Any missing key along the
        // result.geometry.location path throws JSONException.
        return new LongLat(locationJson.getDouble("lng"), locationJson.getDouble("lat"));
    }
}
