/*
 * Declares a final subclass of u that adds no fields or methods.
 */
package com.mapbox.api.directions.v5.models;

import java.util.List;
import java.util.Map;

public final class l1 extends u {

    public l1(
            Map disclaimer,
            String ref,
            Double duration,
            Double distance,
            Double weight,
            String weightName,
            Double confidence,
            String geometry,
            List legs,
            List waypoints,
            z2 routeRefreshInfo,
            String refreshTtl,
            String routeUid,
            List routeNotificationList) {

        // Passes all fourteen arguments to u's constructor unchanged and in order; the raw Map and
        // List types leave their element types unchecked.
        super(disclaimer, ref, duration, distance, weight, weightName, confidence, geometry, legs,
                waypoints, routeRefreshInfo, refreshTtl, routeUid, routeNotificationList);
    }

}
