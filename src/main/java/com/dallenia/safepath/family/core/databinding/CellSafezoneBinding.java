/*
 * Builds a typed holder for one safe zone row by inflating cell_safezone or wrapping an already
 * inflated row. inflate creates the view and may attach it to a parent, then always defers to
 * bind. bind looks up the six child views in a fixed order and builds the binding only when every
 * one is found. The first missing view ends the lookup with a NullPointerException naming that
 * view's resource.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;

/**
 * Binding of cell_safezone, one safe zone of the list: its map image, name, notification button, and the list of its profiles with the expand arrow and the degraded note.
 */
public final class CellSafezoneBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView cellSafezoneExpandProfiles;
    public final ImageView cellSafezoneMap;
    public final TextView cellSafezoneNameTextView;
    public final TextView cellSafezoneProfilesDegraded;
    public final RecyclerView cellSafezoneProfilesRecyclerView;
    public final ImageView safeZoneNotificationButton;

    public CellSafezoneBinding(ConstraintLayout rootView, ImageView cellSafezoneExpandProfiles, ImageView cellSafezoneMap, TextView cellSafezoneNameTextView, TextView cellSafezoneProfilesDegraded, RecyclerView cellSafezoneProfilesRecyclerView, ImageView safeZoneNotificationButton) {
        this.rootView = rootView;
        this.cellSafezoneExpandProfiles = cellSafezoneExpandProfiles;
        this.cellSafezoneMap = cellSafezoneMap;
        this.cellSafezoneNameTextView = cellSafezoneNameTextView;
        this.cellSafezoneProfilesDegraded = cellSafezoneProfilesDegraded;
        this.cellSafezoneProfilesRecyclerView = cellSafezoneProfilesRecyclerView;
        this.safeZoneNotificationButton = safeZoneNotificationButton;
    }

    /**
     * Passing the parent with attachToParent false lets the inflater build layout params from the
     * parent without attaching the view. The explicit addView then attaches it only when asked.
     * parent must be non-null when attachToParent is true, or addView throws.
     */
    public static CellSafezoneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutResourceIds.cell_safezone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CellSafezoneBinding bind(View rootView) {
        // The 0 is never reported, because every break below happens after id has been set to the
        // id just looked up.
        int id = 0;
        // Each failed lookup breaks out of this labelled block straight to the throw, with id
        // still holding the missing view. For example, a row without the map view leaves id at
        // cell_safezone_map, and that name appears in the message.
        found: {
            id = ViewIdHolder.cell_safezone_expand_profiles;
            ImageView cellSafezoneExpandProfiles = ViewBindings.findChildViewById(rootView, id);
            if (cellSafezoneExpandProfiles == null) {
                break found;
            }
            id = ViewIdHolder.cell_safezone_map;
            ImageView cellSafezoneMap = ViewBindings.findChildViewById(rootView, id);
            if (cellSafezoneMap == null) {
                break found;
            }
            id = ViewIdHolder.cell_safezone_name_text_view;
            TextView cellSafezoneNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (cellSafezoneNameTextView == null) {
                break found;
            }
            id = ViewIdHolder.cell_safezone_profiles_degraded;
            TextView cellSafezoneProfilesDegraded = ViewBindings.findChildViewById(rootView, id);
            if (cellSafezoneProfilesDegraded == null) {
                break found;
            }
            id = ViewIdHolder.cell_safezone_profiles_recycler_view;
            RecyclerView cellSafezoneProfilesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (cellSafezoneProfilesRecyclerView == null) {
                break found;
            }
            id = ViewIdHolder.safe_zone_notification_button;
            ImageView safeZoneNotificationButton = ViewBindings.findChildViewById(rootView, id);
            if (safeZoneNotificationButton == null) {
                break found;
            }
            // This is reached only after all six lookups succeed. The root must be a
            // ConstraintLayout, or the cast throws.
            return new CellSafezoneBinding((ConstraintLayout) rootView, cellSafezoneExpandProfiles, cellSafezoneMap, cellSafezoneNameTextView, cellSafezoneProfilesDegraded, cellSafezoneProfilesRecyclerView, safeZoneNotificationButton);
        }
        // getResourceName turns the numeric id into a readable package:type/entry name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
