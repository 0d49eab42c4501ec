/*
 * Holds the main screen's seventeen view fields as final public fields that only the constructor
 * sets, so whoever builds the binding must have found every view first. The constructor stores
 * each argument as given, without checking for null or for how the views nest inside one another.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.dallenia.safepath.family.core.component.FabBottomNavigationView;
import com.dallenia.safepath.family.core.component.MapViewPager;
import com.dallenia.safepath.family.core.component.bottommenu.BottomMenuView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The views of activity_main, as MainBindingFactory looks them up; the root DrawerLayout is also
 * held as mainActivity.
 */
public final class MainActivityBinding implements ViewBinding {
    public final DrawerLayout rootView;
    public final FabBottomNavigationView bottomNavigationView;
    public final ComposeView composeView;
    public final DrawerLayout mainActivity;
    public final FloatingActionButton fabCenter;
    public final FloatingActionButton fabHubMenuParentalOnlyPause;
    public final ImageView fabOuterRight;
    public final ImageView fabOuterRightBorder;
    /**
     * These three fields are typed as plain View, so the binding places no type requirement on
     * them.
     */
    public final View fabParentalOnlyPauseInternetBackground;
    public final View fabParentalOnlyPauseInternetBackgroundPulseIn;
    public final View fabParentalOnlyPauseInternetBackgroundPulseOut;
    public final BottomMenuView hubBottomMenu;
    public final ConstraintLayout mainConstraintLayout;
    public final ConstraintLayout mainParent;
    public final MapViewPager mainViewPager;
    public final ConstraintLayout parentalOnlyPauseInternet;
    public final TextView textParentalOnlyPause;

    /**
     * Several parameters share a type: two DrawerLayouts, three ConstraintLayouts, two
     * FloatingActionButtons, two ImageViews and three plain Views. A swapped argument among them
     * compiles and is found only at runtime.
     */
    public MainActivityBinding(DrawerLayout rootView, FabBottomNavigationView bottomNavigationView, ComposeView composeView,
            DrawerLayout mainActivity, FloatingActionButton fabCenter, FloatingActionButton fabHubMenuParentalOnlyPause,
            ImageView fabOuterRight, ImageView fabOuterRightBorder, View fabParentalOnlyPauseInternetBackground,
            View fabParentalOnlyPauseInternetBackgroundPulseIn, View fabParentalOnlyPauseInternetBackgroundPulseOut,
            BottomMenuView hubBottomMenu, ConstraintLayout mainConstraintLayout, ConstraintLayout mainParent,
            MapViewPager mainViewPager, ConstraintLayout parentalOnlyPauseInternet, TextView textParentalOnlyPause) {
        this.rootView = rootView;
        this.bottomNavigationView = bottomNavigationView;
        this.composeView = composeView;
        this.mainActivity = mainActivity;
        this.fabCenter = fabCenter;
        this.fabHubMenuParentalOnlyPause = fabHubMenuParentalOnlyPause;
        this.fabOuterRight = fabOuterRight;
        this.fabOuterRightBorder = fabOuterRightBorder;
        this.fabParentalOnlyPauseInternetBackground = fabParentalOnlyPauseInternetBackground;
        this.fabParentalOnlyPauseInternetBackgroundPulseIn = fabParentalOnlyPauseInternetBackgroundPulseIn;
        this.fabParentalOnlyPauseInternetBackgroundPulseOut = fabParentalOnlyPauseInternetBackgroundPulseOut;
        this.hubBottomMenu = hubBottomMenu;
        this.mainConstraintLayout = mainConstraintLayout;
        this.mainParent = mainParent;
        this.mainViewPager = mainViewPager;
        this.parentalOnlyPauseInternet = parentalOnlyPauseInternet;
        this.textParentalOnlyPause = textParentalOnlyPause;
    }

    /**
     * Returns the DrawerLayout type rather than View, so callers can use drawer methods on the
     * root without a cast. mainActivity is a separate field, and nothing here makes it the same
     * object as rootView.
     */
    @Override
    public DrawerLayout getRoot() {
        return rootView;
    }
}
