/*
 * Looks up the four child views of the contacts list screen on an inflated root and keeps them in
 * final fields. The constructor is private, so bind is the only way to get an instance. bind
 * checks the views in a fixed order, returns a binding once all are found and otherwise throws for
 * the first one absent. getRoot returns the root cast to LinearLayout.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.avast.android.ui.view.AnchoredButton;
import com.avast.android.ui.view.list.SwitchRow;
import com.dallenia.safepath.family.core.R;

/**
 * The views of fragment_contacts: the title, the restricted calls switch, the list of numbers and
 * the add button.
 */
public final class FragmentContactsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView headerTitle;
    public final SwitchRow contentSwitchRow;
    public final RecyclerView recyclerView;
    public final AnchoredButton contactsListAnchoredButtons;

    private FragmentContactsBinding(LinearLayout rootView, TextView headerTitle, SwitchRow contentSwitchRow,
            RecyclerView recyclerView, AnchoredButton contactsListAnchoredButtons) {
        this.rootView = rootView;
        this.headerTitle = headerTitle;
        this.contentSwitchRow = contentSwitchRow;
        this.recyclerView = recyclerView;
        this.contactsListAnchoredButtons = contactsListAnchoredButtons;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Binds the inflated layout; a missing view fails with its resource name. */
    public static FragmentContactsBinding bind(View rootView) {
        // Each findViewById searches the root and all its descendants, so the views need not be
        // direct children of the root.
        int id = R.id.header_title;
        TextView headerTitle = rootView.findViewById(id);
        if (headerTitle != null) {
            id = R.id.content_switch_row;
            SwitchRow contentSwitchRow = rootView.findViewById(id);
            if (contentSwitchRow != null) {
                id = R.id.recycler_view;
                RecyclerView recyclerView = rootView.findViewById(id);
                if (recyclerView != null) {
                    id = R.id.contacts_list_anchored_buttons;
                    AnchoredButton contactsListAnchoredButtons = rootView.findViewById(id);
                    if (contactsListAnchoredButtons != null) {
                        // The cast demands a LinearLayout root; a root of another type throws
                        // ClassCastException even when all four views exist.
                        return new FragmentContactsBinding((LinearLayout) rootView, headerTitle, contentSwitchRow,
                                recyclerView, contactsListAnchoredButtons);
                    }
                }
            }
        }
        // With the title and switch present but recycler_view absent, id was last set to
        // R.id.recycler_view, so getResourceName gives that entry's full name in the
        // package:id/recycler_view form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
