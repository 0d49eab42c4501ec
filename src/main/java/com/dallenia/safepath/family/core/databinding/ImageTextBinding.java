/*
 * Holds an outer constraint layout root, an inner constraint layout around an image, the image
 * view and a text view; getRoot returns the outer root.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageTextBinding implements ViewBinding {
    public final ConstraintLayout imageLayout;

    public final ImageView imageView;

    public final ConstraintLayout root;

    public final TextView textView;

    /**
     * The first ConstraintLayout argument becomes the root and the second the inner image layout,
     * so swapping them changes what getRoot returns.
     */
    public ImageTextBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageView imageView, TextView textView, int i) {
        this.root = constraintLayout;
        this.imageLayout = constraintLayout2;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return (View) this.root;
    }
}
