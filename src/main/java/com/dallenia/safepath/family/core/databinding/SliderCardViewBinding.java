/*
 * Inflates or binds the history card and keeps its three required children. inflate creates the
 * view and, if asked, adds it to the parent, then delegates to bind. bind looks up the button, the
 * more-text view and the list in that order. It either builds the binding or throws a
 * NullPointerException naming the first missing ID.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.R;
import com.dallenia.safepath.family.core.ViewIdHolder;

/**
 * Binding of cell_history_card, the dashboard history card: its list, the more text and the streak button.
 */
public final class SliderCardViewBinding implements ViewBinding {
    /**
     * The card's root. bind casts whatever view it receives to LinearLayout.
     */
    public final LinearLayout rootView;
    public final Button button;
    public final TextView dashboardMoreTextView;
    public final RecyclerView recyclerView;

    public SliderCardViewBinding(LinearLayout rootView, Button button, TextView dashboardMoreTextView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.button = button;
        this.dashboardMoreTextView = dashboardMoreTextView;
        this.recyclerView = recyclerView;
    }

    public static SliderCardViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root gets layout params from it, but with attach set to
        // false; attaching is done separately below. attachToParent being true needs a non-null
        // parent, or addView throws.
        View root = inflater.inflate(LayoutResourceIds.cell_history_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SliderCardViewBinding bind(View rootView) {
        int id = 0;
        // The labelled block lets each failed lookup break straight to the throw. id still holds
        // the ID of the view that was missing.
        found: {
            id = R.id.history_card_button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break found;
            }
            id = ViewIdHolder.dashboard_more_text_view;
            TextView dashboardMoreTextView = ViewBindings.findChildViewById(rootView, id);
            if (dashboardMoreTextView == null) {
                break found;
            }
            id = R.id.history_card_recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break found;
            }
            return new SliderCardViewBinding((LinearLayout) rootView, button, dashboardMoreTextView, recyclerView);
        }
        // id is never 0 here, because each break happens after id was set to the ID of the failed
        // lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot() {
        // Covariant return: callers get the LinearLayout without a cast.
        return this.rootView;
    }
}
