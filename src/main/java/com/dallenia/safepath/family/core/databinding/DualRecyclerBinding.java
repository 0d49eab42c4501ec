/*
 * Wraps up to two RecyclerViews, and the first one doubles as the root view. bind covers the case
 * where a single list is the whole layout.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DualRecyclerBinding implements ViewBinding {
    public final int variant;
    public final RecyclerView firstList;
    public final RecyclerView secondList;

    /**
     * variant is stored as given; bind always passes 1.
     */
    public DualRecyclerBinding(RecyclerView firstList, RecyclerView secondList, int variant) {
        this.variant = variant;
        this.firstList = firstList;
        this.secondList = secondList;
    }

    /**
     * Binds the low battery card, whose root is its list of devices (variant 1).
     */
    public static DualRecyclerBinding bind(View rootView) {
        // A null view fails here with the parameter's name, before the cast is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A view that is not a RecyclerView throws ClassCastException. The single list fills both
        // fields, so firstList and secondList are the same object.
        RecyclerView list = (RecyclerView) rootView;
        return new DualRecyclerBinding(list, list, 1);
    }

    public final RecyclerView getFirstList() {
        return this.firstList;
    }

    @Override
    public final View getRoot() {
        return this.firstList;
    }
}
