/*
 * One binding class serves three different layouts. Each constructor records which layout built it
 * in layoutVariant (0, 1 or 2) and stores that layout's views in a shared set of fields. The
 * fields are typed as widely as the three layouts need (View or Object), so what a field holds
 * depends on the variant, and callers must know the variant before casting. getRoot returns the
 * same ConstraintLayout root in every variant.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.att.securefamilyplus.databinding.AvatarBinding;
import com.att.securefamilyplus.databinding.PhoneNumberBinding;

public final class ConfigurableBinding implements ViewBinding {
    /**
     * Set to 2 by the constructor taking two SwitchCompat views, to 0 by the one taking a
     * PhoneNumberBinding, and to 1 by the one taking three Guidelines. Because it is final, a
     * binding never changes variant.
     */
    public final int layoutVariant;
    public final ConstraintLayout rootView;
    public final TextView titleText;
    public final ConstraintLayout contentRow;
    public final TextView valueText;
    public final TextView captionText;
    public final ImageView iconImage;
    public final ConstraintLayout footerRow;
    public final TextView labelText;
    /**
     * Holds a Group in variant 2 and an EditText in variants 0 and 1.
     */
    public final View dividerView;
    public final View overlayView;
    /**
     * Holds a View in variant 2, a PhoneNumberBinding in variant 0 and a Guideline in variant 1,
     * which is why it is typed as Object.
     */
    public final Object extraBinding;
    public final View anchorView;
    /**
     * Holds a SwitchCompat in variant 2 and an AvatarBinding in variants 0 and 1.
     */
    public final Object footerBinding;

    public ConfigurableBinding(ConstraintLayout constraintLayout, TextView textView, ConstraintLayout constraintLayout2, TextView textView2, TextView textView3, ImageView imageView, ConstraintLayout constraintLayout3, TextView textView4, Group group, View view, View view2, SwitchCompat switchCompat, SwitchCompat switchCompat2) {
        this.layoutVariant = 2;
        this.rootView = constraintLayout;
        this.titleText = textView;
        this.contentRow = constraintLayout2;
        this.valueText = textView2;
        this.captionText = textView3;
        this.iconImage = imageView;
        this.footerRow = constraintLayout3;
        this.labelText = textView4;
        this.dividerView = group;
        this.overlayView = view;
        this.extraBinding = view2;
        this.anchorView = switchCompat;
        this.footerBinding = switchCompat2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Every branch returns rootView, so the result is the same whichever constructor ran.
        switch (this.layoutVariant) {
            case 0:
                return this.rootView;
            case 1:
                return this.rootView;
            default:
                return this.rootView;
        }
    }

    public ConfigurableBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, Button button, TextView textView, TextView textView2, EditText editText, TextView textView3, EditText editText2, ImageView imageView, ConstraintLayout constraintLayout3, PhoneNumberBinding phoneNumberBinding, Guideline guideline, AvatarBinding avatarBinding) {
        this.layoutVariant = 0;
        this.rootView = constraintLayout;
        this.contentRow = constraintLayout2;
        // A Button fits the TextView field because Button extends TextView.
        this.labelText = button;
        this.titleText = textView;
        this.valueText = textView2;
        this.dividerView = editText;
        this.captionText = textView3;
        this.overlayView = editText2;
        this.iconImage = imageView;
        this.footerRow = constraintLayout3;
        this.extraBinding = phoneNumberBinding;
        this.anchorView = guideline;
        this.footerBinding = avatarBinding;
    }

    public ConfigurableBinding(ConstraintLayout constraintLayout, Guideline guideline, ImageView imageView, Guideline guideline2, Guideline guideline3, ConstraintLayout constraintLayout2, TextView textView, Button button, TextView textView2, EditText editText, ConstraintLayout constraintLayout3, TextView textView3, AvatarBinding avatarBinding) {
        this.layoutVariant = 1;
        this.rootView = constraintLayout;
        this.anchorView = guideline;
        this.iconImage = imageView;
        this.overlayView = guideline2;
        this.extraBinding = guideline3;
        this.contentRow = constraintLayout2;
        this.titleText = textView;
        this.labelText = button;
        this.valueText = textView2;
        this.dividerView = editText;
        this.footerRow = constraintLayout3;
        this.captionText = textView3;
        this.footerBinding = avatarBinding;
    }
}
