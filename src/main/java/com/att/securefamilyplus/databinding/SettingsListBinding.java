/*
 * Holds a settings screen's views: a constraint layout root, two further constraint layouts
 * (layout10 and a footer), a material title text and eight linear layout rows. All of them are
 * passed through one constructor, and getRoot returns the root.
 */
package com.att.securefamilyplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

public final class SettingsListBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout layout10;
    public final LinearLayout rowA;
    public final LinearLayout rowB;
    public final LinearLayout rowC;
    public final LinearLayout rowD;
    public final LinearLayout rowE;
    public final LinearLayout rowF;
    public final LinearLayout rowG;
    public final LinearLayout rowH;
    public final ConstraintLayout rootView;
    public final MaterialTextView titleText;

    /**
     * Arguments do not follow field order: rows A to C come before the title text and the footer,
     * and rows D to H come last, so each argument's position decides which field it lands in.
     */
    public SettingsListBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, MaterialTextView materialTextView, ConstraintLayout constraintLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7, LinearLayout linearLayout8) {
        this.rootView = constraintLayout;
        this.layout10 = constraintLayout2;
        this.rowA = linearLayout;
        this.rowB = linearLayout2;
        this.rowC = linearLayout3;
        this.titleText = materialTextView;
        this.footerLayout = constraintLayout3;
        this.rowD = linearLayout4;
        this.rowE = linearLayout5;
        this.rowF = linearLayout6;
        this.rowG = linearLayout7;
        this.rowH = linearLayout8;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
