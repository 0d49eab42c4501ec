package com.fenlazo.finder.android.core.common.base;

import android.os.Bundle;

import com.fenlazo.finder.android.core.ui.WMMapView;

/**
 * A signed-in screen with a map. The screen creates the map view with its state once it is bound;
 * the map view then follows the screen's resume, pause, state saving, low memory and destruction.
 */
public abstract class BaseMapActivity extends BaseActivity {

    public WMMapView mapView;

    @Override
    protected void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        if (mapView != null) {
            mapView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mapView != null) {
            mapView.onLowMemory();
        }
    }

    @Override
    protected void onDestroy() {
        if (mapView != null) {
            mapView.onDestroy();
        }
        super.onDestroy();
    }
}
