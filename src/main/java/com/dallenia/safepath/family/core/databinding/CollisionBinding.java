/*
 * Inflates activity_collision with no parent and returns a binding only after five views are found
 * below the root. The lookups run in a fixed order, and id is updated before each one, so the
 * exception names the first view that is missing. fragment_container must exist but gets no field,
 * so callers that need it must look it up themselves.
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
 * Binding of activity_collision: when the crash happened, its description, and the call and
 * navigate buttons; the crash site's map goes into the layout's fragment_container.
 */
public final class CollisionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView timeView;
    public final TextView descriptionView;
    public final Button topButton;
    public final Button emergencyButton;

    public CollisionBinding(ConstraintLayout root, TextView timeView, TextView descriptionView, Button topButton,
            Button emergencyButton) {
        this.root = root;
        this.timeView = timeView;
        this.descriptionView = descriptionView;
        this.topButton = topButton;
        this.emergencyButton = emergencyButton;
    }

    /** Inflates the layout without a parent; a missing view is named in the exception. */
    public static CollisionBinding inflate(LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container; the caller attaches
        // it.
        View view = inflater.inflate(R.layout.activity_collision, null, false);
        // id always holds the view currently being looked up, so the single throw at the end can
        // report it.
        int id = R.id.time_view;
        TextView timeView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (timeView != null) {
            id = R.id.description_view;
            TextView descriptionView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (descriptionView != null) {
                id = R.id.top_button;
                Button topButton = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (topButton != null) {
                    id = R.id.emergency_button;
                    Button emergencyButton = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (emergencyButton != null) {
                        // Presence is checked only so that a layout without the map container
                        // fails here rather than later; the found view is discarded.
                        id = R.id.fragment_container;
                        if (androidx.viewbinding.ViewBindings.findChildViewById(view, id) != null) {
                            return new CollisionBinding((ConstraintLayout) view, timeView, descriptionView, topButton,
                                    emergencyButton);
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; for example, a missing top_button leaves id at
        // R.id.top_button.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
