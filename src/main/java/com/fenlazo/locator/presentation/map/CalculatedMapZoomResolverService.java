package com.fenlazo.locator.presentation.map;

import android.content.Context;
import android.util.TypedValue;

import com.fenlazo.locator.R;
import com.fenlazo.locator.presentation.map.conductor.MapMode;

/**
 * The zoom at which a map shows the users it follows, or null when the camera fits their halos
 * instead: the dashboard's small map card keeps a street zoom, the full-screen map fits.
 */
public class CalculatedMapZoomResolverService {

    public Float resolveZoom(Context context, MapMode mapMode) {
        if (mapMode == MapMode.EXPANDED) {
            return null;
        }
        TypedValue typedValue = new TypedValue();
        context.getResources().getValue(R.integer.map_dashboard_user_zoom, typedValue, true);
        return typedValue.getFloat();
    }
}
