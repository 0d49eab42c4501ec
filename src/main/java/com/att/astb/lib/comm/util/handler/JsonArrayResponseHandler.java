package com.att.astb.lib.comm.util.handler;

import org.json.JSONArray;

/**
 * Receives a JSON array answer (such as the EAP tokens gathered for the device authentication).
 */
public interface JsonArrayResponseHandler {

    void onResponse(JSONArray response);
}
