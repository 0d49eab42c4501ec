package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the gateway's RouterWifiConfig1Bands.
 */
public class RouterWifiConfig1Bands {
}
