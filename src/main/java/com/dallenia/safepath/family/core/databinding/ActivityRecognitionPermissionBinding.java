/*
 * Binds the heading, description and two buttons of the physical-activity permission step. inflate
 * walks a table of four ids, stores each view found and throws at the first one that is missing,
 * then casts the stored views by position into the constructor. Because the casts depend on where
 * each id sits, the table order and the constructor call have to change together.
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
 * Binding of activity_recognition_permission: the heading, the description, and the activate and
 * later buttons of the physical-activity permission step.
 */
public final class ActivityRecognitionPermissionBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final TextView headingLabel;
    public final TextView descriptionLabel;
    public final Button buttonActivate;
    public final Button buttonLater;

    public ActivityRecognitionPermissionBinding(ConstraintLayout rootLayout, TextView headingLabel, TextView descriptionLabel,
            Button buttonActivate, Button buttonLater) {
        this.rootLayout = rootLayout;
        this.headingLabel = headingLabel;
        this.descriptionLabel = descriptionLabel;
        this.buttonActivate = buttonActivate;
        this.buttonLater = buttonLater;
    }

    /** Inflates the layout without a parent; a missing view is named in the exception. */
    public static ActivityRecognitionPermissionBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_recognition_permission, null, false);
        // Order matters: indexes 0 and 1 are cast to TextView and indexes 2 and 3 to Button below.
        // Reordering the table gives a ClassCastException or wires the wrong view.
        int[] ids = {
                R.id.activity_recognition_permission_title_text_view, R.id.activity_recognition_permission_description_view,
                R.id.activity_recognition_permission_allow_now_button, R.id.activity_recognition_permission_set_later_button,
        };
        // The array starts filled with nulls, and the loop replaces each slot or throws before any
        // null slot is used.
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = androidx.viewbinding.ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                // ids[i] names the first missing view. For example, if i is 2, the allow-now
                // button is reported and the set-later button is never looked up.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // The root cast requires a ConstraintLayout; the views are cast according to their table
        // position, not their ids.
        return new ActivityRecognitionPermissionBinding((ConstraintLayout) root, (TextView) views[0], (TextView) views[1],
                (Button) views[2], (Button) views[3]);
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
