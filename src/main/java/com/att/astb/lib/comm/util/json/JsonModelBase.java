package com.att.astb.lib.comm.util.json;

import org.json.JSONObject;

/**
 * A server response kept as the JSON it came in, so that an error can carry it.
 */
public class JsonModelBase {

    private final JSONObject json;

    public JsonModelBase(JSONObject json) {
        this.json = json == null ? new JSONObject() : json;
    }

    public JSONObject getJson() {
        return json;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
