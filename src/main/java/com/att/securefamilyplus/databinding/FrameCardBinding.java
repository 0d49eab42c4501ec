/*
 * Holds a card's icon and label together with two candidate roots, a frame and a constraint
 * layout. The layoutVariant chosen at construction decides which of the two getRoot returns.
 */
package com.att.securefamilyplus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class FrameCardBinding implements androidx.viewbinding.ViewBinding {
    public final View frame;
    // 0 means the constraint layout is the root, anything else the frame.
    public final int layoutVariant;
    public final ImageView icon;
    public final TextView label;
    public final ConstraintLayout root;

    /**
     * The caller picks the variant here, so passing 0 makes getRoot return the constraint layout
     * even though a FrameLayout was also given.
     */
    public FrameCardBinding(FrameLayout frameLayout, ConstraintLayout root, ImageView imageView, TextView textView, int i) {
        this.layoutVariant = i;
        this.frame = frameLayout;
        this.root = root;
        this.icon = imageView;
        this.label = textView;
    }

    /**
     * This constructor always sets variant 0, so getRoot returns constraintLayout; view is kept in
     * frame but is never returned as the root.
     */
    public FrameCardBinding(ConstraintLayout constraintLayout, View view, ImageView imageView, TextView textView) {
        this.layoutVariant = 0;
        this.root = constraintLayout;
        this.frame = view;
        this.icon = imageView;
        this.label = textView;
    }

    @Override
    public final View getRoot() {
        switch (this.layoutVariant) {
            case 0:
                return this.root;
            default:
                return this.frame;
        }
    }
}
