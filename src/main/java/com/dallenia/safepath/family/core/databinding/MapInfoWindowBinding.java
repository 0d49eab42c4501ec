/*
 * Holds the views of the map info window and builds them from the map_info_window layout. The
 * static inflate method inflates the layout, looks up each required child by ID in a fixed order
 * and passes all of them to the constructor. If any lookup comes back null, it throws instead of
 * returning a partly filled binding. getRoot hands back the root view so callers can use the whole
 * window.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dallenia.safepath.family.core.R;

/**
 * Binding of map_info_window, a device's info window on the map: its name, last seen time, safe
 * zone, unavailable warning, and the navigate, area and close buttons.
 */
public final class MapInfoWindowBinding implements ViewBinding {
    /**
     * The layout's root view. inflate casts it to ConstraintLayout, so the layout's top element
     * must be one.
     */
    public final ConstraintLayout root;
    public final TextView title;
    public final TextView timestamp;
    public final TextView subtitle;
    public final TextView warningText;
    public final Button handleAreaButton;
    public final Button navigateButton;
    /**
     * Typed only as View, so anything clickable can serve as the close control.
     */
    public final View close;

    public MapInfoWindowBinding(ConstraintLayout root, TextView title, TextView timestamp, TextView subtitle,
            TextView warningText, Button handleAreaButton, Button navigateButton, View close) {
        this.root = root;
        this.title = title;
        this.timestamp = timestamp;
        this.subtitle = subtitle;
        this.warningText = warningText;
        this.handleAreaButton = handleAreaButton;
        this.navigateButton = navigateButton;
        this.close = close;
    }

    /** Inflates the layout without a parent; a missing view is named in the exception. */
    public static MapInfoWindowBinding inflate(LayoutInflater inflater) {
        // With no parent, the root has no parent view yet, and any layout params the XML sets on
        // it are not applied here. The caller decides where the window is attached.
        View view = inflater.inflate(R.layout.map_info_window, null, false);
        // id is reassigned before each lookup and kept after a failure. That way the final throw
        // can name the view that was actually missing.
        int id = R.id.title;
        TextView title = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (title != null) {
            id = R.id.timestamp;
            TextView timestamp = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (timestamp != null) {
                id = R.id.subtitle;
                TextView subtitle = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (subtitle != null) {
                    id = R.id.warning_text;
                    TextView warningText = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (warningText != null) {
                        id = R.id.handle_area_button;
                        Button handleAreaButton = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (handleAreaButton != null) {
                            id = R.id.navigate_button;
                            Button navigateButton = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (navigateButton != null) {
                                id = R.id.close;
                                View close = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (close != null) {
                                    // Reached only when all seven lookups succeeded. Adding a
                                    // required view means adding another nested check here and
                                    // another constructor argument.
                                    return new MapInfoWindowBinding((ConstraintLayout) view, title, timestamp, subtitle,
                                            warningText, handleAreaButton, navigateButton, close);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null. For example, if warning_text is absent, id
        // still holds R.id.warning_text, and the message gives its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        // Returns the same view that inflate cast to ConstraintLayout.
        return root;
    }
}
