package com.talvario.sdk.internal.types;

import com.talvario.sdk.types.AppServerResponse;

import java.util.List;
import java.util.Map;

/**
 * The app server's answer to linking a vehicle and a tag: the writes (characteristic and Base64
 * data) that the tag must receive to take the link.
 */
public class SetVehicleTagResponse extends AppServerResponse {
    public List<Map<String, String>> instructions;
}
