package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a list with two buttons; the constructor takes the primary button, then the list,
 * then the secondary button.
 */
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

    @Override
    public View getRoot() {
        return rootView;
    }
}
