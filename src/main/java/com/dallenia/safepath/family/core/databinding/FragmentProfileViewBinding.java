/*
 * Wraps the profile grid's root, and no child views are bound here. inflate creates the layout and
 * hands its root to bind, which only checks for null and casts to ConstraintLayout.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;

/**
 * Binding of fragment_profile_view, the family hub profile grid: a constraint layout that the fragment fills with profile cells.
 */
public final class FragmentProfileViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public FragmentProfileViewBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public static FragmentProfileViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false with the parent lets the inflater take layout params from the parent
        // without attaching, and attaching is done by hand below. A null parent with
        // attachToParent true throws NullPointerException at addView.
        View root = inflater.inflate(LayoutResourceIds.fragment_profile_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentProfileViewBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new FragmentProfileViewBinding((ConstraintLayout) rootView);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
