/*
 * Gives direct references to the views of one inflated layout, so callers reach each one without a
 * fresh lookup. The constructor stores each view it is given, and getRoot hands back the
 * ExplanationView as the binding's root.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dallenia.safepath.family.core.component.DrawableAlignedButton;
import com.dallenia.safepath.family.core.component.ExplanationView;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Holds the views of view_compound_explanation, the merge layout that ExplanationView inflates into
 * itself; the root is the ExplanationView.
 */
public final class VpnSetupContentBinding implements ViewBinding {
    public final ExplanationView rootView;
    /**
     * A Guideline is a ConstraintLayout helper that is never drawn; it only gives other views a
     * line to constrain to.
     */
    public final Guideline buttonGuideline;
    public final CircularImageView circularImageView;
    public final DrawableAlignedButton continueButton;
    public final TextView descriptionTextView;
    public final ImageView imageView;
    /**
     * The skip action is typed as a plain TextView, not a Button, so callers attach clicks through
     * ordinary View listeners.
     */
    public final TextView skipButton;
    public final TextView titleTextView;
    public final FrameLayout imageContainer;

    /**
     * No argument is checked here; each view, null included, is stored as passed and read back
     * unchanged through the public fields.
     */
    public VpnSetupContentBinding(ExplanationView rootView, Guideline buttonGuideline,
            CircularImageView circularImageView, DrawableAlignedButton continueButton,
            TextView descriptionTextView, ImageView imageView, TextView skipButton,
            TextView titleTextView, FrameLayout imageContainer) {
        this.rootView = rootView;
        this.buttonGuideline = buttonGuideline;
        this.circularImageView = circularImageView;
        this.continueButton = continueButton;
        this.descriptionTextView = descriptionTextView;
        this.imageView = imageView;
        this.skipButton = skipButton;
        this.titleTextView = titleTextView;
        this.imageContainer = imageContainer;
    }

    @Override
    public View getRoot() {
        // The compound view itself is returned, so a caller adding or measuring the root handles
        // the whole explanation block at once.
        return this.rootView;
    }
}
