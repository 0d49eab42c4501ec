package com.google.android.material.navigation;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.dallenia.safepath.family.core.fragment.tab.dashboard.ChildDashboardFragment;

/**
 * The app's drawer listener (moved into this package by the shrinker), picked by kind: kind 1 is the
 * child dashboard's, which reports the hamburger menu opening like the family hub's.
 */
public final class DrawerOpenedListener implements DrawerLayout.DrawerListener {
    private final Object owner;
    private final int kind;

    public DrawerOpenedListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public final void onDrawerOpened(View drawerView) {
        if (kind == 1) {
            ChildDashboardFragment fragment = (ChildDashboardFragment) owner;
            fragment.analyticsTracker.broadcastEvent("NavHamburgerMenuBtn");
            fragment.apptentiveTracker.engageEvent("NavHamburgerMenuBtn");
        }
    }

    @Override
    public final void onDrawerClosed(View drawerView) {
    }

    @Override
    public final void onDrawerStateChanged(int newState) {
    }
}
