package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the gateway's ActivityDetailRecord.
 */
public class ActivityDetailRecord {
}
