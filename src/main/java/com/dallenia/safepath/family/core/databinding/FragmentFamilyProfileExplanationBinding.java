/*
 * Wraps an explanation layout that the caller has already inflated and exposes its continue button
 * through bind. The root must be a ConstraintLayout, or the cast in bind throws
 * ClassCastException.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallenia.safepath.family.core.ViewIdHolder;

/**
 * Binding of the family profile explanation screens (the layout is chosen by the screen): the continue button under the explanation view.
 */
public final class FragmentFamilyProfileExplanationBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button continueButton;

    public FragmentFamilyProfileExplanationBinding(ConstraintLayout rootView, Button continueButton) {
        this.rootView = rootView;
        this.continueButton = continueButton;
    }

    public static FragmentFamilyProfileExplanationBinding bind(View rootView) {
        int id = 0;
        // The labeled block lets a failed lookup jump past the return to the shared throw below,
        // with id still holding the id that was not found.
        found: {
            id = ViewIdHolder.continueButton;
            Button continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break found;
            }
            return new FragmentFamilyProfileExplanationBinding((ConstraintLayout) rootView, continueButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
