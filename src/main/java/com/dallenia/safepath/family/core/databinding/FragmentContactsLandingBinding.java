/*
 * Looks up the title and three row views of the contacts landing screen on an inflated root and
 * stores them in final fields. The private constructor leaves bind as the only way in, and bind
 * builds an instance only when all four ids resolve.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dallenia.safepath.family.core.R;

/**
 * The views of fragment_contacts_landing: the title and the rows of the three contact lists.
 */
public final class FragmentContactsLandingBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView headerTitle;
    /**
     * The three rows are held as plain View, so any view type is accepted at these ids, and
     * callers reach row-specific methods only through a cast.
     */
    public final View contactRankingsItem;
    public final View blockContactsItem;
    public final View trustedContactsItem;

    private FragmentContactsLandingBinding(LinearLayout rootView, TextView headerTitle, View contactRankingsItem,
            View blockContactsItem, View trustedContactsItem) {
        this.rootView = rootView;
        this.headerTitle = headerTitle;
        this.contactRankingsItem = contactRankingsItem;
        this.blockContactsItem = blockContactsItem;
        this.trustedContactsItem = trustedContactsItem;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Binds the inflated layout; a missing view fails with its resource name. */
    public static FragmentContactsLandingBinding bind(View rootView) {
        // The checks run title, rankings, block, trusted, and the first absent view decides the
        // message. For example, a missing block_contacts_item stops the search before
        // trusted_contacts_item is tried.
        int id = R.id.header_title;
        TextView headerTitle = rootView.findViewById(id);
        if (headerTitle != null) {
            id = R.id.contact_rankings_item;
            View contactRankingsItem = rootView.findViewById(id);
            if (contactRankingsItem != null) {
                id = R.id.block_contacts_item;
                View blockContactsItem = rootView.findViewById(id);
                if (blockContactsItem != null) {
                    id = R.id.trusted_contacts_item;
                    View trustedContactsItem = rootView.findViewById(id);
                    if (trustedContactsItem != null) {
                        // Requires the root to be a LinearLayout, or this throws
                        // ClassCastException.
                        return new FragmentContactsLandingBinding((LinearLayout) rootView, headerTitle, contactRankingsItem,
                                blockContactsItem, trustedContactsItem);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
