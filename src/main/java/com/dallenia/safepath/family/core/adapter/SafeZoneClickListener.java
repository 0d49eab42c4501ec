/*
 * Handles taps on a safe-zone profiles row, with clickType choosing the action. Each branch first
 * resolves the holder's position through GeofenceProfilesAdapter.bindingPositionOrNull and does
 * nothing when that yields null. Kinds 0 and 1 look up the Geofence of the item at that position
 * and pass it to the adapter's SafeZoneEditListener. Every other kind asks the adapter to
 * toggleExpanded at that position.
 */
package com.dallenia.safepath.family.core.adapter;

import android.view.View;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.Geofence;

public final class SafeZoneClickListener implements View.OnClickListener {
    // 0: edit safe zone, 1: edit family members, otherwise toggle the item
    public final int clickType;
    public final GeofenceProfilesAdapter adapter;
    public final SafeZoneProfilesViewHolder viewHolder;

    public SafeZoneClickListener(GeofenceProfilesAdapter adapter, SafeZoneProfilesViewHolder viewHolder, int clickType) {
        this.clickType = clickType;
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        int i = this.clickType;
        SafeZoneProfilesViewHolder viewHolder = this.viewHolder;
        GeofenceProfilesAdapter adapter = this.adapter;
        Number position;
        Geofence geofence;

        switch (i) {
            case 0:
                NullChecks.checkNotNullParameter(adapter, "this$0");
                NullChecks.checkNotNullParameter(viewHolder, "$safeZoneProfilesViewHolder");
                // The position is read at tap time, so it reflects the item the holder shows now
                // rather than when the listener was attached.
                position = GeofenceProfilesAdapter.bindingPositionOrNull(viewHolder);

                if (position != null) {
                    int intValue = position.intValue();
                    SafeZoneEditListener listener = adapter.listener;

                    // With no listener set on the adapter, edit taps are dropped. The toggle
                    // branch does not use the listener, so expanding still works.
                    if (listener != null) {
                        geofence = adapter.getCurrentList().get(intValue).getGeofence();
                        listener.onSafeZoneEditClicked(geofence);
                    }
                }
                return;
            // Same as kind 0, except the geofence goes to onFamilyMembersEditClicked.
            case 1:
                NullChecks.checkNotNullParameter(adapter, "this$0");
                NullChecks.checkNotNullParameter(viewHolder, "$safeZoneProfilesViewHolder");
                position = GeofenceProfilesAdapter.bindingPositionOrNull(viewHolder);

                if (position != null) {
                    int intValue2 = position.intValue();
                    SafeZoneEditListener listener2 = adapter.listener;

                    if (listener2 != null) {
                        geofence = adapter.getCurrentList().get(intValue2)
                                .getGeofence();
                        listener2.onFamilyMembersEditClicked(geofence);
                    }
                }
                return;
            // Any clickType other than 0 or 1, such as 2, lands here.
            default:
                NullChecks.checkNotNullParameter(adapter, "this$0");
                NullChecks.checkNotNullParameter(viewHolder, "$safeZoneProfilesViewHolder");
                position = GeofenceProfilesAdapter.bindingPositionOrNull(viewHolder);
                if (position != null) {
                    adapter.toggleExpanded(position.intValue());
                    return;
                }
                return;
        }
    }
}
