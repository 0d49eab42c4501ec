/*
 * Turns a Google Places API response string into GoogleLandmark objects. parse walks the
 * "predictions" array and uses each prediction's "types" list to pick one of five term mappers.
 * Each mapper builds an Address from the prediction's "terms" array only when the term count
 * matches a layout it knows, and returns null otherwise. Predictions that end up null are logged
 * and dropped; the rest take their name and reference from the prediction. A missing required key
 * throws JSONException out of parse, so one malformed prediction aborts the whole list.
 */
package com.fenlazo.finder.android.core.model.json;

import com.cydalix.waplauncher.model.finderapimodel.Address;
import com.fenlazo.finder.android.core.model.GoogleLandmark;
import com.fenlazo.util.debug.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Google Places API Parser helper.
 * Maps the "predictions" of a Google Places API response to GoogleLandmark objects.
 */
public class GooglePlacesApiParser {

    /**
     * Performs the parsing
     *
     * @param jsonError the APIs response
     * @return an ArrayList of GoogleLandmark objects mapped from the input json
     * @throws org.json.JSONException Thrown if the input cannot be parsed
     */
    public static ArrayList<GoogleLandmark> parse(String jsonError) throws JSONException {

        ArrayList<GoogleLandmark> landmarks = new ArrayList<GoogleLandmark>();


        // The input must be a JSON object with a "predictions" array; otherwise the JSONException
        // escapes to the caller and nothing is returned.
        JSONObject json_predictions = new JSONObject(jsonError);
        JSONArray jsonArray = json_predictions.getJSONArray("predictions");

        for (int i = 0; i < jsonArray.length(); i++) {


            // Both "types" and "terms" are read with getJSONArray, so a prediction lacking either
            // throws and stops the whole parse, not just this entry.
            JSONArray types = jsonArray.getJSONObject(i).getJSONArray("types");
            GoogleLandmark landmark = null;

            /* The kind of each prediction is only known from its "types" list; the matching
             * type decides how the "terms" list is mapped to an address.
             */
            for (int j = 0; j < types.length(); j++) {
                // Every type is checked and each match overwrites landmark, so the last matching
                // type decides, even when its mapper returns null. For example, types [locality,
                // route] with 3 terms: parseLocalityTerms builds an address, then parseRouteTerms
                // replaces it with null.
                if (types.get(j).equals("street_address")) {
                    landmark = parseStreetAddressTerms(jsonArray.getJSONObject(i).getJSONArray("terms"));
                } else if (types.get(j).equals("route")) {
                    landmark = parseRouteTerms(jsonArray.getJSONObject(i).getJSONArray("terms"));
                } else if (types.get(j).equals("locality")) {
                    landmark = parseLocalityTerms(jsonArray.getJSONObject(i).getJSONArray("terms"));
                } else if (types.get(j).equals("establishment")) {
                    landmark = parseEstablishmentTerms(jsonArray.getJSONObject(i).getJSONArray("terms"));
                } else if (types.get(j).equals("postal_code")) {
                    landmark = parsePostalCodeTerms(jsonArray.getJSONObject(i).getJSONArray("terms"));
                }
            }
            /*If we have set a landmark we will also set the name and place detail reference*/
            if (landmark != null) {
                // "description" and "reference" are required keys, so a prediction without them
                // throws from parse.
                landmark.setName(jsonArray.getJSONObject(i).getString("description"));
                landmark.setPlaceDetailReference(
                        jsonArray.getJSONObject(i).getString("reference"));
                landmarks.add(landmark);
            } else {
                // Predictions with no recognised type, or with a term count the chosen mapper
                // rejects, land here and are left out of the result.
                Log.e("Google Landmark null because of some address parse problem " + jsonArray.getJSONObject(i).getString("description"));
            }
        }
        return landmarks;

    }

    /**
     * With 5 terms the first two are joined with a space as the street: values A, B, C, D, E give
     * street "A B", city C, state D and country E. With 4 terms each of street, city, state and
     * country takes one term in order. Any other count returns null, and zipcode is never set.
     */
    private static GoogleLandmark parseEstablishmentTerms(JSONArray terms)
            throws JSONException {

        Address e_address = new Address();
        if (terms.length() == 5) {
            e_address.setStreetaddr(terms.getJSONObject(0).getString("value") + " " + terms.getJSONObject(1).getString("value"));
            e_address.setCity(terms.getJSONObject(2).getString("value"));
            e_address.setState(terms.getJSONObject(3).getString("value"));
            e_address.setCountry(terms.getJSONObject(4).getString("value"));
        } else if (terms.length() == 4) {
            e_address.setStreetaddr(terms.getJSONObject(0).getString("value"));
            e_address.setCity(terms.getJSONObject(1).getString("value"));
            e_address.setState(terms.getJSONObject(2).getString("value"));
            e_address.setCountry(terms.getJSONObject(3).getString("value"));
        } else {
            return null;
        }

        GoogleLandmark landmark = new GoogleLandmark();
        landmark.setAddress(e_address);
        return landmark;

    }

    /**
     * The first term fills both street and city. With 4 terms, [X, Y, Z, W] gives city X, state Y,
     * zipcode Z and country W; with 3 terms there is no zipcode. Any other count returns null.
     */
    private static GoogleLandmark parseLocalityTerms(JSONArray terms)
            throws JSONException {
        Address l_address = new Address();

        if (terms.length() == 4) {
            l_address.setStreetaddr(terms.getJSONObject(0).getString("value"));
            l_address.setCity(terms.getJSONObject(0).getString("value"));
            l_address.setState(terms.getJSONObject(1).getString("value"));
            l_address.setCountry(terms.getJSONObject(3).getString("value"));
            l_address.setZipcode(terms.getJSONObject(2).getString("value"));
        } else if (terms.length() == 3) {
            l_address.setStreetaddr(terms.getJSONObject(0).getString("value"));
            l_address.setCity(terms.getJSONObject(0).getString("value"));
            l_address.setState(terms.getJSONObject(1).getString("value"));
            l_address.setCountry(terms.getJSONObject(2).getString("value"));
        } else {
            return null;
        }
        GoogleLandmark landmark = new GoogleLandmark();
        landmark.setAddress(l_address);
        return landmark;
    }

    /**
     * Only a 4-term route is mapped, to street, city, state and country in that order; any other
     * count leaves landmark null.
     */
    private static GoogleLandmark parseRouteTerms(JSONArray terms)
            throws JSONException {
        GoogleLandmark landmark = null;
        Address r_address = new Address();

        if (terms.length() == 4) {
            r_address.setStreetaddr(terms.getJSONObject(0).getString("value"));
            r_address.setCity(terms.getJSONObject(1).getString("value"));
            r_address.setState(terms.getJSONObject(2).getString("value"));
            r_address.setCountry(terms.getJSONObject(3).getString("value"));
            landmark = new GoogleLandmark();
            landmark.setAddress(r_address);
        }


        return landmark;
    }

    /**
     * Needs exactly 5 terms: the first two are joined with a space into the street, and the next
     * three give city, state and country. Any other count returns null.
     */
    private static GoogleLandmark parseStreetAddressTerms(JSONArray terms)
            throws JSONException {
        GoogleLandmark ret = null;

        if (terms.length() == 5) {

            Address sa_address = new Address();
            sa_address.setStreetaddr(terms.getJSONObject(0).getString("value")
                    + " " + terms.getJSONObject(1).getString("value"));
            sa_address.setCity(terms.getJSONObject(2).getString("value"));
            sa_address.setState(terms.getJSONObject(3).getString("value"));
            sa_address.setCountry(terms.getJSONObject(4).getString("value"));
            GoogleLandmark landmark = new GoogleLandmark();
            landmark.setAddress(sa_address);
            ret = landmark;
        }

        return ret;
    }

    /**
     * Needs exactly 4 terms, read as city, state, zipcode and country. The street stays unset, and
     * any other count returns null.
     */
    private static GoogleLandmark parsePostalCodeTerms(JSONArray terms)
            throws JSONException {

        GoogleLandmark ret = null;

        if (terms.length() == 4) {
            Address pc_address = new Address();
            pc_address.setCity(terms.getJSONObject(0).getString("value"));
            pc_address.setState(terms.getJSONObject(1).getString("value"));
            pc_address.setZipcode(terms.getJSONObject(2).getString("value"));
            pc_address.setCountry(terms.getJSONObject(3).getString("value"));
            GoogleLandmark landmark = new GoogleLandmark();
            landmark.setAddress(pc_address);
            ret = landmark;
        }

        return ret;
    }
}
