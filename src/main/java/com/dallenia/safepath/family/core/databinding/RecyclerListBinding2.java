/*
 * Binds a contact list screen. inflate creates the layout, checks that seven child views exist,
 * binds the primary contact container through ContactEditableBinding.bind and passes everything to
 * the constructor. The constructor only stores what it is given, and getRoot returns the
 * constraint-layout root.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerListBinding2 implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final Button actionButton;
    public final TextView titleText;
    public final RecyclerView recyclerView;
    public final TextView subtitleText;
    /**
     * Binding of the primary contact row, built by ContactEditableBinding.bind as its variant 0.
     */
    public final ContactEditableBinding headerView;
    public final TextView summaryText;
    public final TextView footerText;

    public RecyclerListBinding2(ConstraintLayout rootLayout, Button actionButton, TextView titleText, RecyclerView recyclerView, TextView subtitleText, ContactEditableBinding headerView, TextView summaryText, TextView footerText) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.subtitleText = subtitleText;
        this.headerView = headerView;
        this.summaryText = summaryText;
        this.footerText = footerText;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Inflates the contact list screen (activity_contact_list): the add button, the other contacts'
     * empty text, list and title, the primary contact's row, its degraded text and its title, in
     * the order of this binding's fields.
     */
    public static RecyclerListBinding2 inflate(LayoutInflater inflater) {
        // Inflated with no parent and without attaching, so the caller decides where the returned
        // root goes. Without a parent, the root's own layout parameters are not applied.
        View view = inflater.inflate(com.dallenia.safepath.family.core.LayoutResourceIds.activity_contact_list, null, false);
        int[] ids = {com.dallenia.safepath.family.core.ViewIdHolder.contact_list_add_contact_button,
                com.dallenia.safepath.family.core.ViewIdHolder.contact_list_other_contacts_empty_degraded_text_view,
                com.dallenia.safepath.family.core.ViewIdHolder.contact_list_other_contacts_recycler_view,
                com.dallenia.safepath.family.core.ViewIdHolder.contact_list_other_contacts_title_text_view,
                com.dallenia.safepath.family.core.ViewIdHolder.contact_list_primary_contact_container,
                com.dallenia.safepath.family.core.ViewIdHolder.contact_list_primary_contact_degraded_text_view,
                com.dallenia.safepath.family.core.ViewIdHolder.contact_list_primary_contact_title_text_view};
        // All ids are checked before any cast or nested bind runs. The loop stops at the first
        // missing id in array order and names its resource in the NullPointerException.
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = androidx.viewbinding.ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // Each cast throws ClassCastException if the view with that id has another type. The fifth
        // view must be a constraint layout that holds all eight views ContactEditableBinding.bind
        // requires, or that call throws its own NullPointerException.
        return new RecyclerListBinding2((ConstraintLayout) view, (Button) views[0], (TextView) views[1],
                (RecyclerView) views[2], (TextView) views[3], ContactEditableBinding.bind(views[4]),
                (TextView) views[5], (TextView) views[6]);
    }
}
