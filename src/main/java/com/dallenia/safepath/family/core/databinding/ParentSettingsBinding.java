/*
 * Holds the views of one of three parent settings layouts behind one set of View-typed fields.
 * Each constructor fills the fields with its own layout's views and sets layoutVariant. Variants 0
 * and 1 have a ConstraintLayout root and variant 2 a NestedScrollView, which is why rootView is a
 * ViewGroup. getRoot picks the root by variant, routing 0 and 1 through getRootLayout. Callers
 * must check layoutVariant before casting any field.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.avast.android.ui.view.list.ActionRow;
import com.google.android.material.button.MaterialButton;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class ParentSettingsBinding implements ViewBinding {

    // Which of the three layouts this binding was built for (0, 1 or 2)
    public final int layoutVariant;

    /**
     * A field's meaning changes with the variant. For example, iconOne is an ImageView in variants
     * 0 and 1 but a MaterialButton in variant 2, and imageView is a CircularImageView, a plain
     * View or a TextView in variants 0, 1 and 2.
     */
    public final View guide;
    public final View imageTwo;
    public final View layoutOne;
    public final View iconFour;
    public final View iconThree;
    public final View iconTwo;
    public final View iconOne;
    public final TextView textTwo;
    public final TextView textOne;
    public final View imageView;

    public final ViewGroup rootView;


    /**
     * Builds variant 2, the only one with a NestedScrollView root; its last argument, also a
     * NestedScrollView, is kept in imageTwo.
     */
    public ParentSettingsBinding(NestedScrollView rootView, ActionRow actionRow, ActionRow actionRow2,
            TextView textView, TextView textView2, TextView textView3, MaterialButton materialButton,
            TextView textView4, MaterialButton materialButton2, RecyclerView recyclerView, NestedScrollView nestedScrollView) {
        layoutVariant = 2;
        this.rootView = rootView;
        this.guide = actionRow;
        this.layoutOne = actionRow2;
        this.textOne = textView;
        this.textTwo = textView2;
        this.imageView = textView3;
        this.iconOne = materialButton;
        this.iconTwo = textView4;
        this.iconThree = materialButton2;
        this.iconFour = recyclerView;
        this.imageTwo = nestedScrollView;
    }

    /**
     * Builds variant 1, where guide holds a Guideline and layoutOne a TextView.
     */
    public ParentSettingsBinding(ConstraintLayout rootView, ImageView imageView, ImageView imageView2,
            ImageView imageView3, Guideline guideline, ImageView imageView4, TextView textView,
            TextView textView2, TextView textView3, View view, ImageView imageView5) {
        layoutVariant = 1;
        this.rootView = rootView;
        this.iconOne = imageView;
        this.iconTwo = imageView2;
        this.iconThree = imageView3;
        this.guide = guideline;
        this.iconFour = imageView4;
        this.textOne = textView;
        this.textTwo = textView2;
        this.layoutOne = textView3;
        this.imageView = view;
        this.imageTwo = imageView5;
    }

    /**
     * Builds variant 0, where guide and layoutOne both hold ConstraintLayouts.
     */
    public ParentSettingsBinding(ConstraintLayout rootView, CircularImageView circularImageView,
            ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, ImageView imageView3,
            TextView textView, ConstraintLayout constraintLayout2, TextView textView2, ImageView imageView4,
            ImageView imageView5) {
        layoutVariant = 0;
        this.rootView = rootView;
        this.imageView = circularImageView;
        this.guide = constraintLayout;
        this.iconOne = imageView;
        this.iconTwo = imageView2;
        this.iconThree = imageView3;
        this.textOne = textView;
        this.layoutOne = constraintLayout2;
        this.textTwo = textView2;
        this.iconFour = imageView4;
        this.imageTwo = imageView5;
    }

    /**
     * Casts rootView to ConstraintLayout on both branches, so it suits only variants 0 and 1; for
     * variant 2 the cast throws ClassCastException.
     */
    public final ConstraintLayout getRootLayout() {
        switch (layoutVariant) {
            case 0:
                return (ConstraintLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }

    @Override
    public View getRoot() {
        // Variant 2 falls to the default branch and is cast to NestedScrollView without passing
        // through getRootLayout. For example, layoutVariant 1 returns the ConstraintLayout by way
        // of getRootLayout.
        switch (layoutVariant) {
            case 0:
                return getRootLayout();
            case 1:
                return getRootLayout();
            default:
                return (NestedScrollView) rootView;
        }
    }
}
