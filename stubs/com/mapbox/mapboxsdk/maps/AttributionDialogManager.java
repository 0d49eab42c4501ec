// Stand-in for the older map SDK's AttributionDialogManager (mapbox-android-sdk is not served): it
// shows the map's attributions as a list dialog; choosing one closes it.
package com.mapbox.mapboxsdk.maps;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class AttributionDialogManager {
    private final Context context;

    public AttributionDialogManager(Context context, MapboxMap mapboxMap) {
        this.context = context;
    }

    public void showAttributionDialog(String[] attributionTitles) {
        new AlertDialog.Builder(context).setItems(attributionTitles, null).show();
    }
}
