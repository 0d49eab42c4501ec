package com.dallenia.safepath.family.core.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.avast.android.ui.view.AnchoredButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds a caption text and an anchored action button under a ConstraintLayout root.
 */
public final class AnchoredTextBinding implements ViewBinding {
    public final MaterialTextView captionText;
    public final AnchoredButton actionButton;
    public final ConstraintLayout rootLayout;

    public AnchoredTextBinding(ConstraintLayout rootView,
			                    AnchoredButton actionButton,
			                    MaterialTextView captionText) {
        this.rootLayout = rootView;
        this.actionButton = actionButton;
        this.captionText = captionText;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
