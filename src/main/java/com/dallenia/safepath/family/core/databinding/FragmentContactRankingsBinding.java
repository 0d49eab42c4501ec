/*
 * Inflates or binds the contact rankings screen, keeping the title and the list in final fields.
 * The constructor is private, so inflate and bind are the only ways to get an instance. inflate
 * attaches the root to parent by hand when asked and then hands the root to bind.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallenia.safepath.family.core.R;

/**
 * The views of fragment_contact_rankings: the title and the ranked list.
 */
public final class FragmentContactRankingsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView headerTitle;
    public final RecyclerView recyclerView;

    private FragmentContactRankingsBinding(LinearLayout rootView, TextView headerTitle, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.headerTitle = headerTitle;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentContactRankingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_contact_rankings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds the inflated layout; a missing view fails with its resource name. */
    public static FragmentContactRankingsBinding bind(View rootView) {
        int id = R.id.header_title;
        // View.findViewById checks the root itself as well as all its descendants, so these views
        // need not be direct children.
        TextView headerTitle = rootView.findViewById(id);
        if (headerTitle != null) {
            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView != null) {
                return new FragmentContactRankingsBinding((LinearLayout) rootView, headerTitle, recyclerView);
            }
        }
        // id still holds the id of the lookup that returned null, so with recycler_view absent the
        // message names recycler_view rather than header_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
