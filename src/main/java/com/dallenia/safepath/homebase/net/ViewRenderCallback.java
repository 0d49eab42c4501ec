package com.dallenia.safepath.homebase.net;

import android.view.View;

import com.dallenia.safepath.family.core.map.DeviceMarker;

/**
 * Draws a device marker's view into the marker's icon once the view's content is ready (its avatar
 * loaded), so the map shows the current marker.
 */
public final class ViewRenderCallback implements CompletionCallback {
    public final DeviceMarker marker;
    public final View view;

    public ViewRenderCallback(DeviceMarker marker, View view) {
        this.marker = marker;
        this.view = view;
    }

    @Override
    public void onComplete() {
        // The marker view is never attached to a window: it is laid out at its measured size
        // here, then drawn.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        marker.renderMarker(view);
    }
}
