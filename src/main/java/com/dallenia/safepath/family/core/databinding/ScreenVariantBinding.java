/*
 * Gives typed access to six screen layouts through one class. Each constructor stores its twelve
 * views into the same twelve fields and sets its own variant number, from 0 to 5. getRoot reads
 * that number to return the root with the right type, and getConstraintRoot serves the five
 * variants whose root is a constraint layout. Field names fit few of the variants, so what a field
 * holds, and its type, depends on the constructor that built the binding.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.att.securefamilyplus.databinding.AppBarBinding;
import com.att.securefamilyplus.databinding.FormIncludeBinding;
import com.avast.android.ui.view.list.ActionRow;
import com.google.android.material.tabs.TabLayout;
import com.dallenia.safepath.family.core.component.DrawableAlignedButton;
import com.dallenia.safepath.family.core.component.FooterView;
import com.dallenia.safepath.family.core.component.callandtext.compoundgraph.CompoundGraphView;

public final class ScreenVariantBinding implements ViewBinding {
    // Which of the shared layouts this binding belongs to; selects the root in getRoot().
    public final int variant;
    /**
     * Typed as ViewGroup because variant 0 passes a swipe-refresh layout and the other variants
     * pass a constraint layout. getRoot and getConstraintRoot cast it back to the matching type.
     */
    public final ViewGroup rootView;
    public final TextView titleText;
    /**
     * headerLayout through subtitleText are typed as View because their contents vary by variant,
     * from guidelines and groups to recycler views and a whole swipe-refresh layout.
     */
    public final View headerLayout;
    public final View startGuide;
    public final View endGuide;
    public final View topGuide;
    public final View bottomGuide;
    public final View centerGuide;
    public final View edgeGuide;
    public final View subtitleText;
    /**
     * iconView and pickerView are typed as Object because variant 2 stores nested binding objects
     * in them, and those are not views. The other variants store views there, so code reading
     * these fields must cast according to the variant.
     */
    public final Object iconView;
    public final Object pickerView;

    /**
     * Variant 3: mostly text, edit-text and image views, with a button in centerGuide.
     */
    public ScreenVariantBinding(ConstraintLayout rootView, TextView titleText, ImageView headerLayout, TextView startGuide, EditText endGuide, ImageView topGuide, TextView bottomGuide, Button centerGuide, ImageView edgeGuide, TextView subtitleText, TextView iconView, EditText pickerView) {
        variant = 3;
        this.rootView = rootView;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.startGuide = startGuide;
        this.endGuide = endGuide;
        this.topGuide = topGuide;
        this.bottomGuide = bottomGuide;
        this.centerGuide = centerGuide;
        this.edgeGuide = edgeGuide;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
        this.pickerView = pickerView;
    }

    /**
     * Variant 1: a group in headerLayout, a footer view in topGuide, a recycler view in
     * subtitleText and an image button in pickerView.
     */
    public ScreenVariantBinding(ConstraintLayout rootView, Group headerLayout, ImageView startGuide, View iconView, EditText endGuide, FooterView topGuide, ImageView bottomGuide, RecyclerView subtitleText, TextView titleText, ImageView centerGuide, TextView edgeGuide, ImageButton pickerView) {
        variant = 1;
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.startGuide = startGuide;
        this.iconView = iconView;
        this.endGuide = endGuide;
        this.topGuide = topGuide;
        this.bottomGuide = bottomGuide;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.centerGuide = centerGuide;
        this.edgeGuide = edgeGuide;
        this.pickerView = pickerView;
    }

    /**
     * Variant 2: the last two arguments are bindings, not views, and they go into the Object-typed
     * iconView and pickerView.
     */
    public ScreenVariantBinding(ConstraintLayout rootView, DrawableAlignedButton headerLayout, TextView titleText, LinearLayout endGuide, EditText startGuide, FrameLayout centerGuide, ConstraintLayout topGuide, ScrollView bottomGuide, TextView edgeGuide, TextView subtitleText, AppBarBinding iconView, FormIncludeBinding pickerView) {
            variant = 2;
            this.rootView = rootView;
            this.headerLayout = headerLayout;
            this.titleText = titleText;
            this.endGuide = endGuide;
            this.startGuide = startGuide;
            this.centerGuide = centerGuide;
            this.topGuide = topGuide;
            this.bottomGuide = bottomGuide;
            this.edgeGuide = edgeGuide;
            this.subtitleText = subtitleText;
            this.iconView = iconView;
            this.pickerView = pickerView;
    }

    /**
     * Variant 0, the only variant rooted in a swipe-refresh layout. headerLayout also receives a
     * swipe-refresh layout, and pickerView receives a tab layout.
     */
    public ScreenVariantBinding(SwipeRefreshLayout rootView, CompoundGraphView startGuide, LinearLayout endGuide, ActionRow bottomGuide, FrameLayout centerGuide, LinearLayout topGuide, RelativeLayout edgeGuide, RecyclerView subtitleText, View iconView, SwipeRefreshLayout headerLayout, TabLayout pickerView, TextView titleText) {
        variant = 0;
        this.rootView = rootView;
        this.startGuide = startGuide;
        this.endGuide = endGuide;
        this.bottomGuide = bottomGuide;
        this.centerGuide = centerGuide;
        this.topGuide = topGuide;
        this.edgeGuide = edgeGuide;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
        this.headerLayout = headerLayout;
        this.pickerView = pickerView;
        this.titleText = titleText;
    }

    /**
     * Variant 5: guidelines fill startGuide through edgeGuide, and headerLayout is a constraint
     * layout.
     */
    public ScreenVariantBinding(ConstraintLayout rootView, ConstraintLayout headerLayout, TextView titleText, Guideline startGuide, Guideline endGuide, Guideline topGuide, Guideline bottomGuide, Guideline centerGuide, Guideline edgeGuide, TextView subtitleText, TextView iconView, ImageView pickerView) {
        variant = 5;
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.startGuide = startGuide;
        this.endGuide = endGuide;
        this.topGuide = topGuide;
        this.bottomGuide = bottomGuide;
        this.centerGuide = centerGuide;
        this.edgeGuide = edgeGuide;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
        this.pickerView = pickerView;
    }

    /**
     * Variant 4: guidelines in headerLayout, startGuide and pickerView, and constraint layouts in
     * topGuide and edgeGuide.
     */
    public ScreenVariantBinding(ConstraintLayout rootView, Guideline headerLayout, Guideline startGuide, DrawableAlignedButton endGuide, ConstraintLayout topGuide, ImageView bottomGuide, TextView titleText, TextView centerGuide, ConstraintLayout edgeGuide, ImageView subtitleText, TextView iconView, Guideline pickerView) {
        variant = 4;
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.startGuide = startGuide;
        this.endGuide = endGuide;
        this.topGuide = topGuide;
        this.bottomGuide = bottomGuide;
        this.titleText = titleText;
        this.centerGuide = centerGuide;
        this.edgeGuide = edgeGuide;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
        this.pickerView = pickerView;
    }

    @Override
    public View getRoot() {
        // Variant 0 returns the swipe-refresh root; 1 to 5 and any other value go through
        // getConstraintRoot. For example, a binding built by the variant 5 constructor reaches the
        // default branch and gets its root as a constraint layout.
        switch (variant) {
            case 0:
                return (SwipeRefreshLayout) rootView;
            case 1:
                return getConstraintRoot();
            case 2:
                return getConstraintRoot();
            case 3:
                return getConstraintRoot();
            case 4:
                return getConstraintRoot();
            default:
                return getConstraintRoot();
        }
    }

    /**
     * Every branch casts rootView to ConstraintLayout, so this method is valid only for variants 1
     * to 5. For variant 0 the root is a swipe-refresh layout, and the cast throws
     * ClassCastException.
     */
    public final ConstraintLayout getConstraintRoot() {
            switch (variant) {
            case 1:
                    return (ConstraintLayout) rootView;
            case 2:
                    return (ConstraintLayout) rootView;
            case 3:
                    return (ConstraintLayout) rootView;
            case 4:
                    return (ConstraintLayout) rootView;
            default:
                    return (ConstraintLayout) rootView;
            }
    }
}
