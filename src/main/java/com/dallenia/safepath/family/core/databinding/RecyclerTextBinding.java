/*
 * Binds a description or heading text and a RecyclerView inside a ConstraintLayout, shared by
 * several layouts that are told apart by layoutVariant. inflate builds variant 1 from the
 * collision bottom sheet. The two card binders build variants 3 and 4 from views already inflated,
 * both through bindCard, and the three-argument constructor fixes variant 2. Each lookup stops at
 * the first missing view and throws a NullPointerException naming it.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallenia.safepath.family.core.R;

public final class RecyclerTextBinding implements ViewBinding {

    // Which layout this binding was built for
    public final int layoutVariant;
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    public final TextView textView;

    /**
     * Takes the variant from the caller; here the text view comes before the list, unlike in the
     * three-argument constructor.
     */
    public RecyclerTextBinding(ConstraintLayout root, TextView textView,
            RecyclerView recyclerView, int layoutVariant) {
        this.layoutVariant = layoutVariant;
        this.rootView = root;
        this.textView = textView;
        this.recyclerView = recyclerView;
    }

    /**
     * Always builds variant 2, with the list before the text in the parameters.
     */
    public RecyclerTextBinding(ConstraintLayout root, RecyclerView recyclerView,
            TextView textView) {
        this.layoutVariant = 2;
        this.rootView = root;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    /**
     * Binds the dashboard's rewards card, variant 3: its description and its list of rewards.
     */
    public static RecyclerTextBinding bindRewardsCard(View rootView) {
        return bindCard(rootView, R.id.rewards_recycler_view, 3);
    }

    /**
     * Binds the dashboard's time limits card, variant 4: its description and its list of limits.
     */
    public static RecyclerTextBinding bindTimeLimitCard(View rootView) {
        return bindCard(rootView, R.id.recycler_view, 4);
    }

    /**
     * Inflates the collision screen's bottom sheet, variant 1: its heading and the family members
     * that can be called.
     */
    public static RecyclerTextBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.view_collision_activity_bottomsheet, null, false);
        // The heading is looked up first, so if both views are missing the message names
        // text_view.
        int id = R.id.text_view;
        TextView heading = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (heading != null) {
            id = R.id.contact_list;
            RecyclerView list = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (list != null) {
                return new RecyclerTextBinding((ConstraintLayout) view, heading, list, 1);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Shared by the card binders: the description view ID is fixed, and only the list ID and the
     * variant vary; for example, bindTimeLimitCard passes R.id.recycler_view and 4.
     */
    private static RecyclerTextBinding bindCard(View rootView, int listId, int layoutVariant) {
        int id = R.id.description_text_view;
        TextView description = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (description != null) {
            id = listId;
            RecyclerView list = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (list != null) {
                return new RecyclerTextBinding((ConstraintLayout) rootView, description, list, layoutVariant);
            }
        }
        // id is moved to listId only after the description is found, so a missing description is
        // named ahead of a missing list.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public ConstraintLayout getRootLayout() { return rootView; }

    /**
     * Declares ConstraintLayout as the return type, narrower than the View of ViewBinding, so
     * callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() { return rootView; }
}
