/*
 * Inflates the consent required screen and exposes its return and delete buttons, the profiles
 * list and the title as typed fields. inflate demands seven ids under the root; the scroll view,
 * the subtitle and the toolbar must exist but are not kept. The constructor parameters follow the
 * layout ids' names while the fields carry other names, so returnButton holds the backButton view
 * and membersRecycler holds profilesRecyclerView.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallenia.safepath.family.core.R;

/**
 * Binding of activity_consent_required: the title, the list of profiles waiting for consent, and
 * the return and delete buttons.
 */
public final class ActivityConsentRequiredBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final Button returnButton;
    public final Button deleteButton;
    public final RecyclerView membersRecycler;
    public final TextView toolbarTitle;

    /** Arguments in the order ParentalConsentRequiredBindingInflater passes them. */
    public ActivityConsentRequiredBinding(ConstraintLayout rootLayout, Button backButton, Button deleteProfilesButton,
            RecyclerView profilesRecyclerView, TextView title) {
        this.rootLayout = rootLayout;
        this.returnButton = backButton;
        this.deleteButton = deleteProfilesButton;
        this.membersRecycler = profilesRecyclerView;
        this.toolbarTitle = title;
    }

    /** Inflates the layout without a parent; a missing view is named in the exception. */
    public static ActivityConsentRequiredBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_consent_required, null, false);
        // Indices 0 to 2 and 5 are passed on; 3, 4 and 6 only have to be present.
        int[] ids = {
                R.id.backButton, R.id.deleteProfilesButton, R.id.profilesRecyclerView, R.id.scroll_view,
                R.id.subtitle, R.id.title, R.id.toolbar,
        };
        View[] views = new View[ids.length];
        // The loop ends at the first missing id, so a layout missing several views reports only
        // the earliest in this array.
        for (int i = 0; i < ids.length; i++) {
            views[i] = androidx.viewbinding.ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // views[5], R.id.title, is taken out of order after the RecyclerView at index 2;
        // reordering the id array would shift which view lands in toolbarTitle.
        return new ActivityConsentRequiredBinding((ConstraintLayout) root, (Button) views[0], (Button) views[1],
                (RecyclerView) views[2], (TextView) views[5]);
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
