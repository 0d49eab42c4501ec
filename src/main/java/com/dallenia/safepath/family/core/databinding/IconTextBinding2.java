/*
 * Holds an icon, a label and their ConstraintLayout root, along with a variant number that the
 * caller supplies.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class IconTextBinding2 implements ViewBinding {
    public final int variant;
    public final ImageView iconImage;
    public final TextView labelText;
    public final ConstraintLayout rootLayout;

    /**
     * The two constructors take the same three views in different orders: icon before label here,
     * label before icon in the next. Both set identical fields, so they differ only in call
     * signature.
     */
    public IconTextBinding2(ConstraintLayout rootView1, ImageView iconImage1, TextView labelText1, int variant1) {
        this.variant = variant1;
        this.rootLayout = rootView1;
        this.iconImage = iconImage1;
        this.labelText = labelText1;
    }

    public IconTextBinding2(ConstraintLayout rootView1, TextView labelText1, ImageView iconImage1, int variant1) {
        this.variant = variant1;
        this.rootLayout = rootView1;
        this.labelText = labelText1;
        this.iconImage = iconImage1;
    }

    /**
     * Returns the same object as getRoot, but typed as ConstraintLayout so callers need no cast.
     */
    public final ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
