package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the gateway's InlineResponse2001.
 */
public class InlineResponse2001 {
}
