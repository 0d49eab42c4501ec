/*
 * Holds a navigation view used as the root, a second navigation view and a recycler view. The
 * constructor stores them as given, and getRoot returns the first navigation view.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;

public final class NavigationDrawerBinding implements ViewBinding {
    public final NavigationView rootView;

    public final RecyclerView recyclerView;

    public final NavigationView secondaryNavigationView;

    /**
     * The first argument becomes the root; the second is kept only in secondaryNavigationView.
     */
    public NavigationDrawerBinding(NavigationView navigationView, NavigationView navigationView2, RecyclerView recyclerView2) {
        this.rootView = navigationView;
        this.secondaryNavigationView = navigationView2;
        this.recyclerView = recyclerView2;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
