package com.fenlazo.locator.presentation.map;

import android.content.Context;
import android.util.TypedValue;

import com.fenlazo.locator.R;
import com.fenlazo.locator.presentation.map.conductor.MapMode;

/** The zoom that a map starts at before it shows anyone, by where the map is shown. */
public class DefaultMapZoomResolverService {

    public float resolveZoom(Context context, MapMode mapMode) {
        TypedValue typedValue = new TypedValue();
        int resource = mapMode == MapMode.EXPANDED ? R.integer.map_default_expanded_zoom : R.integer.map_default_zoom;
        context.getResources().getValue(resource, typedValue, true);
        return typedValue.getFloat();
    }
}
