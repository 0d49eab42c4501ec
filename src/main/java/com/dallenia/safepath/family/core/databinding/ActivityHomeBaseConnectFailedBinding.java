/*
 * Gives the connect-failed screen direct references to its description, skip button and cancel
 * text. inflate checks each required view in a fixed order: description, skip button, cancel text,
 * toolbar. It stops at the first one that is absent. The toolbar has to be present but is not
 * kept, so screens reach only the three content views and the root.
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
 * Binding of activity_home_base_connect_failed: the failure description, the skip (hotspot) button
 * and the cancel text under the toolbar.
 */
public final class ActivityHomeBaseConnectFailedBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final TextView connectHomeBaseFailedDescription;
    public final Button skipButton;
    public final TextView cancelTextView;

    public ActivityHomeBaseConnectFailedBinding(ConstraintLayout rootLayout, TextView connectHomeBaseFailedDescription,
            Button skipButton, TextView cancelTextView) {
        this.rootLayout = rootLayout;
        this.connectHomeBaseFailedDescription = connectHomeBaseFailedDescription;
        this.skipButton = skipButton;
        this.cancelTextView = cancelTextView;
    }

    /** Inflates the layout without a parent; a missing view is named in the exception. */
    public static ActivityHomeBaseConnectFailedBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent, so the caller must add getRoot() to its own
        // hierarchy, typically through setContentView.
        View root = inflater.inflate(R.layout.activity_home_base_connect_failed, null, false);
        // id is reassigned before each lookup so that, on failure, the message can name exactly
        // the view that was missing.
        int id = R.id.connect_home_base_failed_description;
        TextView description = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (description != null) {
            id = R.id.skip_button;
            Button skipButton = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (skipButton != null) {
                id = R.id.cancel_text_view;
                TextView cancelTextView = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                if (cancelTextView != null) {
                    // The toolbar lookup is only a presence check; its result is dropped and never
                    // reaches the constructor.
                    id = R.id.toolbar;
                    if (androidx.viewbinding.ViewBindings.findChildViewById(root, id) != null) {
                        // The nested ifs mean this line runs only when all four lookups succeed,
                        // and the cast requires a ConstraintLayout root.
                        return new ActivityHomeBaseConnectFailedBinding((ConstraintLayout) root, description, skipButton, cancelTextView);
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, if the skip button is absent, id is
        // R.id.skip_button, and the cancel text and toolbar are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
