package com.fenlazo.locator.analytics;

import com.fenlazo.ring.common.analytics.BaseAnalytics;
import javax.inject.Inject;

/**
 * The analytics events of the map. Each event goes to the Ring analytics tracker (BaseAnalytics.track).
 */
public class MapEvents extends BaseAnalytics {
    @Inject
    public MapEvents() {
    }

    public void addPlaceClicked() {
        track("add_place_clicked");
    }

    public void centerMapClicked() {
        track("center_map_clicked");
    }

    public void editPlaceClicked() {
        track("edit_place_clicked");
    }
}
