/*
 * Holds a ConstraintLayout with a primary button, a recycler list and a secondary button. inflate
 * builds one from the in-app subscription layout by finding the three views in a loop and casting
 * them into place.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListWithButtonsBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final Button primaryButton;
    public final RecyclerView recyclerList;
    public final Button secondaryButton;

    public ListWithButtonsBinding(ConstraintLayout rootView, Button primaryButton,
            RecyclerView recyclerList, Button secondaryButton) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.recyclerList = recyclerList;
        this.secondaryButton = secondaryButton;
    }

    /**
     * The in-app subscription test screen (activity_in_app_subscription): its products list, the
     * products button (primary) and the restore button (secondary).
     */
    public static ListWithButtonsBinding inflate(android.view.LayoutInflater inflater) {
        View root = inflater.inflate(com.dallenia.safepath.family.core.LayoutResourceIds.activity_in_app_subscription, null, false);
        // The order of ids must match the casts below: index 0 is a Button, index 1 the
        // RecyclerView, and index 2 the second Button.
        int[] ids = {com.dallenia.safepath.family.core.ViewIdHolder.in_app_subscription_button,
                com.dallenia.safepath.family.core.ViewIdHolder.in_app_subscription_recycler_view,
                com.dallenia.safepath.family.core.ViewIdHolder.restore_subscription_button};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = androidx.viewbinding.ViewBindings.findChildViewById(root, ids[i]);
            // Fails on the first missing ID in array order; for example, if only the restore
            // button is absent, the loop finds indexes 0 and 1 and throws at 2.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // Reached only when all three views were found, so none of the casts sees null.
        return new ListWithButtonsBinding((ConstraintLayout) root, (Button) views[0], (RecyclerView) views[1], (Button) views[2]);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
