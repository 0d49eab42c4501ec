package com.fenlazo.locator.util;

import android.content.Context;

import com.fenlazo.ring.common.geo.GeocodeUtil;

/**
 * Address helpers over the geocoder, for the pick-me-up card. The card's presenter is not in the
 * tree, so no caller calls a member of it.
 */
public class GeocodeAddressUtil {

    public final Context context;
    public final GeocodeUtil geocodeUtil;

    public GeocodeAddressUtil(Context context, GeocodeUtil geocodeUtil) {
        this.context = context;
        this.geocodeUtil = geocodeUtil;
    }
}
