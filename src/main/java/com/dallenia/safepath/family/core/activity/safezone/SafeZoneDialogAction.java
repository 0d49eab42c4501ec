/*
 * Adapts a dialog callback to one of two static actions on SafeZoneManagementActivity for one
 * geofence, chosen by the action code fixed at construction.
 */
package com.dallenia.safepath.family.core.activity.safezone;

import com.dallenia.safepath.family.shared.data.model.Geofence;

import kotlin.jvm.functions.Function1;

public final class SafeZoneDialogAction implements Function1 {
    public final SafeZoneManagementActivity activity;
    public final Geofence geofence;

    /**
     * 0 saves the geofence; every other value deletes it, so an unknown code falls through to
     * delete.
     */
    public final int action;

    public SafeZoneDialogAction(SafeZoneManagementActivity activity, Geofence geofence, int action) {
        this.action = action;
        this.activity = activity;
        this.geofence = geofence;
    }

    @Override
    public Object invoke(Object dialog) {
        com.afollestad.materialdialogs.MaterialDialog materialDialog = (com.afollestad.materialdialogs.MaterialDialog) dialog;
        switch (this.action) {
            case 0:
                return SafeZoneManagementActivity.saveSafeZone(this.activity, this.geofence, materialDialog);
            default:
                return SafeZoneManagementActivity.deleteSafeZone(this.activity, this.geofence, materialDialog);
        }
    }

}
