/*
 * Holds a ConstraintLayout screen with an included app bar binding, a TabLayout, a ViewFlipper, a
 * RecyclerView and a title text, all stored as given by the constructor.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.att.securefamilyplus.databinding.AppBarBinding;
import com.google.android.material.tabs.TabLayout;

public final class TabFlipperBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final ViewFlipper flipper;
    public final RecyclerView tabList;
    public final TabLayout tabLayout;
    /**
     * Kept as the included binding object, so its views are reached through it.
     */
    public final AppBarBinding toolbarInclude;
    public final TextView tabTitle;

    /**
     * The parameter order (app bar, list, flipper, title, tabs) differs from the field order, so
     * callers must follow the constructor.
     */
    public TabFlipperBinding(ConstraintLayout rootView, AppBarBinding toolbarInclude,
            RecyclerView tabList, ViewFlipper flipper, TextView tabTitle, TabLayout tabLayout) {
        this.rootView = rootView;
        this.toolbarInclude = toolbarInclude;
        this.tabList = tabList;
        this.flipper = flipper;
        this.tabTitle = tabTitle;
        this.tabLayout = tabLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
