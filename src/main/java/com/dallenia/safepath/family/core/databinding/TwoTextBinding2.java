/*
 * Holds a linear layout root with two TextViews. The constructor stores the first as the title and
 * the second as the subtitle, and getRoot returns the root.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding2 implements ViewBinding {
    public final LinearLayout root;

    public final TextView subtitleView;

    public final TextView titleView;

    public TwoTextBinding2(LinearLayout linearLayout, TextView textView, TextView textView2, int i) {
        this.root = linearLayout;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
