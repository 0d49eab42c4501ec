/*
 * Wraps a banner made of a title, a description and an action text, finding the three views by id.
 * inflate always uses cell_tampered_permission_banner. A different layout with the same ids and a
 * ConstraintLayout root can be wrapped by calling bind on it directly. bind checks the action, the
 * description and the title in that order and throws on the first one missing.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.R;
import com.dallenia.safepath.family.core.ViewIdHolder;

/**
 * Binding of the dashboard banners (cell_tampered_permission_banner, cell_drive_collision_card): title, description and the action view.
 */
public final class BannerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView actionView;
    public final TextView descriptionView;
    public final TextView titleView;

    public BannerBinding(ConstraintLayout rootView, TextView actionView, TextView descriptionView, TextView titleView) {
        this.rootView = rootView;
        this.actionView = actionView;
        this.descriptionView = descriptionView;
        this.titleView = titleView;
    }

    public static BannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the banner is attached below, and only when
        // requested.
        View root = inflater.inflate(LayoutResourceIds.cell_tampered_permission_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BannerBinding bind(View rootView) {
        int id = 0;
        found: {
            // The action id comes from R.id while the other two come from ViewIdHolder; all three
            // must be found under the root for bind to return.
            id = R.id.banner_action_view;
            TextView actionView = ViewBindings.findChildViewById(rootView, id);
            if (actionView == null) {
                break found;
            }
            id = ViewIdHolder.banner_description;
            TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionView == null) {
                break found;
            }
            id = ViewIdHolder.banner_title;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break found;
            }
            // The root must be a ConstraintLayout, or this cast throws after all three views were
            // found.
            return new BannerBinding((ConstraintLayout) rootView, actionView, descriptionView, titleView);
        }
        // Runs only after a break; id then names the first view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
