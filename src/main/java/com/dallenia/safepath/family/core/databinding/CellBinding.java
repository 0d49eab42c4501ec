/*
 * Binds a list cell made of an image and a text view inside a ConstraintLayout. bind looks the two
 * children up by id, and the constructor stores them along with the root.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dallenia.safepath.family.core.ViewIdHolder;

public final class CellBinding implements ViewBinding {
    public final ImageView cellImage;
    public final TextView cellText;
    /**
     * When built by bind this is the same object as rootView, because bind passes the root for
     * both.
     */
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout rootView;

    public CellBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageView imageView, TextView textView) {
        this.rootView = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.cellImage = imageView;
        this.cellText = textView;
    }

    public static CellBinding bind(View view) {
        // The cast runs first, so a root of another type fails with ClassCastException before any
        // lookup.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int i = ViewIdHolder.cell_image_view;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            // i is reused, so the exception below names whichever id was being looked up when the
            // lookup returned null.
            i = ViewIdHolder.cell_text_view;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                // The root is passed twice, filling both rootView and contentLayout.
                return new CellBinding(constraintLayout, constraintLayout, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
