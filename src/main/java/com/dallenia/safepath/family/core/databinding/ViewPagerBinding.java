/*
 * Holds a constraint layout root, the binding of an included app bar layout and a ViewPager2. The
 * constructor stores all three, and getRoot returns the root, with the app bar reached through
 * includedBinding.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.att.securefamilyplus.databinding.AppBarBinding;

public final class ViewPagerBinding implements ViewBinding {
    public final AppBarBinding includedBinding;

    public final ConstraintLayout root;

    public final ViewPager2 viewPager;

    public ViewPagerBinding(ConstraintLayout constraintLayout, AppBarBinding appBarBinding, ViewPager2 viewPager2) {
        this.root = constraintLayout;
        this.includedBinding = appBarBinding;
        this.viewPager = viewPager2;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
