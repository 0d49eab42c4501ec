/*
 * Marker info window contract: load a view, then register clickable views and a close button with
 * their click actions.
 */
package com.dallenia.maps.api;

import android.view.View;

import java.util.Map;

public interface InfoWindow {
    void load(View mapView);

    void addClickableViews(Map<View, kotlin.jvm.functions.Function0<kotlin.Unit>> viewIds);


    void addCloseButton(View closeButton, kotlin.jvm.functions.Function0<kotlin.Unit> onClick);


}
