/*
 * Holds a constraint-layout root, a title text view, a linear layout for content and a variant
 * number chosen by the caller. getRoot returns the root whatever the variant is.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class ContactBinding implements ViewBinding {

    // Layout variant this binding was created for.
    public final int variant;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView titleText;
    public final LinearLayout contentLayout;

    /**
     * The variant is only stored; nothing in this class reads it.
     */
    public ContactBinding(ConstraintLayout rootLayout, MaterialTextView titleText, LinearLayout contentLayout, int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
