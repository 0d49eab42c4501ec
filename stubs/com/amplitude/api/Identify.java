package com.amplitude.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for the Amplitude SDK's user property operations (refused by the registry): each call
 * adds one property under its operation ($set, $setOnce, $add) of the identify event; a property
 * already given an operation keeps its first.
 */
public class Identify {

    public final JSONObject userPropertiesOperations = new JSONObject();
    private final JSONObject properties = new JSONObject();

    public Identify set(String property, Object value) {
        return add("$set", property, value);
    }

    public Identify setOnce(String property, Object value) {
        return add("$setOnce", property, value);
    }

    public Identify add(String property, int value) {
        return add("$add", property, value);
    }

    public Identify setUserProperty(String property, Object value) {
        return set(property, value);
    }

    private Identify add(String operation, String property, Object value) {
        if (property == null || properties.has(property)) {
            return this;
        }
        try {
            JSONObject operations = userPropertiesOperations.optJSONObject(operation);
            if (operations == null) {
                operations = new JSONObject();
                userPropertiesOperations.put(operation, operations);
            }
            operations.put(property, value);
            properties.put(property, operation);
        } catch (JSONException e) {
            AmplitudeClient.logger.e("com.amplitude.api.Identify", e.toString());
        }
        return this;
    }
}
