package com.dallenia.safepath.family.core.map;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.RequestManager;
import com.dallenia.maps.api.MapApi;
import com.dallenia.maps.api.MapProvider2;
import com.dallenia.maps.api.Polyline;
import com.dallenia.safepath.family.core.ColorResourceIds;

import java.util.List;

/**
 * A line on the map through a list of points (a trip's route, or the link between two history
 * items); binding a new list draws the line again through it.
 */
public final class LineAnnotation extends MapAnnotation {
    /** The line's width in density-independent pixels. */
    public static final float LINE_WIDTH_DP = 4f;

    public Polyline polyline;

    public LineAnnotation(Context context, RequestManager requestManager, MapProvider2 mapProvider, MapApi map) {
        super(context, requestManager, mapProvider, map);
    }

    @Override
    public void bind(Object item) {
        List path = (List) item;
        this.payload = path;
        this.latLngs = path;
        removeFromMap();
        // A line needs two points; fewer draw nothing.
        if (path.size() < 2) {
            return;
        }
        float width = LINE_WIDTH_DP * context.getResources().getDisplayMetrics().density;
        int color = ContextCompat.getColor(context, ColorResourceIds.primary);
        polyline = map.addPolyline(mapProvider.newPolylineOptions("LINE_ID_" + System.identityHashCode(this), path, width, color, 0));
    }

    @Override
    public void removeFromMap() {
        if (polyline != null) {
            polyline.remove();
            polyline = null;
        }
    }
}
