/*
 * Holds two MaterialTextView texts, a title and a subtitle, under a ConstraintLayout root supplied
 * by the caller; getRoot returns the root.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class TitledTextBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;

    /**
     * The first MaterialTextView argument becomes titleText and the second becomes subtitleText;
     * both share a type, so order alone decides.
     */
    public TitledTextBinding(ConstraintLayout constraintLayout, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        this.rootView = constraintLayout;
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
