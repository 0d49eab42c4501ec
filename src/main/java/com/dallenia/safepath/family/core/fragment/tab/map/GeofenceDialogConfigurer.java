/*
 * Function1 that fills a MaterialDialog for a geofence: its name as title, a distance text built
 * from messageValue as message, and an OK negative button. It returns the same dialog it was
 * given.
 */
package com.dallenia.safepath.family.core.fragment.tab.map;


import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.shared.data.model.Geofence;

public final class GeofenceDialogConfigurer implements kotlin.jvm.functions.Function1 {

    public final MapFragment fragment;
    public final Geofence geofence;
    /**
     * Passed with the host activity to distanceText to produce the dialog message.
     */
    public final long messageValue;

    @Override
    public final Object invoke(Object obj) {
        com.afollestad.materialdialogs.MaterialDialog dialog = (com.afollestad.materialdialogs.MaterialDialog) obj;
        MapFragment host = this.fragment;
        dialog.title(null, geofence.getName());
        dialog.message(null, com.bumptech.glide.c.distanceText(host.getActivity(), messageValue), null);
        dialog.negativeButton(com.dallenia.safepath.family.shared.StringResourceIds.ok, null, null);
        return dialog;
    }

    public GeofenceDialogConfigurer(MapFragment mapFragment, Geofence geofence, long j) {
        this.fragment = mapFragment;
        this.geofence = geofence;
        this.messageValue = j;
    }
}
