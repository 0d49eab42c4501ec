/*
 * Inflates the main activity layout without a parent and builds its MainActivityBinding by hand.
 * Sixteen child views are looked up in a fixed order, and each one is checked for null before the
 * next is tried. The root itself is cast to DrawerLayout. The first missing view ends the chain
 * and falls through to a single error that names that view's id. The binding is returned only when
 * every lookup succeeds, the toolbar last.
 */
package com.dallenia.safepath.family.core.activity.main

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.component.FabBottomNavigationView
import com.dallenia.safepath.family.core.component.MapViewPager
import com.dallenia.safepath.family.core.component.bottommenu.BottomMenuView
import com.dallenia.safepath.family.core.databinding.MainActivityBinding

class MainBindingFactory(private val activity: MainActivity) : () -> MainActivityBinding {

    override fun invoke(): MainActivityBinding {
        // Passing null as the parent leaves the root unattached, so it reaches the screen only
        // through the returned binding.
        val root = activity.layoutInflater.inflate(R.layout.activity_main, null, false)
        // Holds the id of the view currently looked up, reported if it is missing
        var viewId = R.id.bottom_navigation_view
        // The cast to a nullable type lets a missing view become null for the check below, but a
        // view of a different class would still throw ClassCastException.
        val bottomNavigationView = ViewBindings.findChildViewById(root, viewId) as FabBottomNavigationView?
        if (bottomNavigationView != null) {
            viewId = R.id.compose_view
            val composeView = ViewBindings.findChildViewById(root, viewId) as ComposeView?
            if (composeView != null) {
                // This cast is not null-safe, so a layout whose root is not a DrawerLayout fails
                // here with ClassCastException instead of the missing-view message. It runs only
                // after bottom_navigation_view and compose_view have been found.
                val mainActivity = root as DrawerLayout
                viewId = R.id.fab_center
                val fabCenter = ViewBindings.findChildViewById(root, viewId) as FloatingActionButton?
                if (fabCenter != null) {
                    viewId = R.id.fab_hubMenu_parental_only_pause
                    val fabHubMenuParentalOnlyPause = ViewBindings.findChildViewById(root, viewId) as FloatingActionButton?
                    if (fabHubMenuParentalOnlyPause != null) {
                        viewId = R.id.fab_outer_right
                        val fabOuterRight = ViewBindings.findChildViewById(root, viewId) as ImageView?
                        if (fabOuterRight != null) {
                            viewId = R.id.fab_outer_right_border
                            val fabOuterRightBorder = ViewBindings.findChildViewById(root, viewId) as ImageView?
                            if (fabOuterRightBorder != null) {
                                viewId = R.id.fab_parental_only_pauseInternet_background
                                // The three background views are used only as plain Views, so no
                                // cast is made and any view class is accepted for them.
                                val fabParentalOnlyPauseInternetBackground = ViewBindings.findChildViewById<View>(root, viewId)
                                if (fabParentalOnlyPauseInternetBackground != null) {
                                    viewId = R.id.fab_parental_only_pauseInternet_background_pulse_in
                                    val fabParentalOnlyPauseInternetBackgroundPulseIn = ViewBindings.findChildViewById<View>(root, viewId)
                                    if (fabParentalOnlyPauseInternetBackgroundPulseIn != null) {
                                        viewId = R.id.fab_parental_only_pauseInternet_background_pulse_out
                                        val fabParentalOnlyPauseInternetBackgroundPulseOut = ViewBindings.findChildViewById<View>(root, viewId)
                                        if (fabParentalOnlyPauseInternetBackgroundPulseOut != null) {
                                            viewId = R.id.hub_bottom_menu
                                            // Custom views such as BottomMenuView and MapViewPager
                                            // must be declared in the layout with exactly these
                                            // classes, or the casts throw.
                                            val hubBottomMenu = ViewBindings.findChildViewById(root, viewId) as BottomMenuView?
                                            if (hubBottomMenu != null) {
                                                viewId = R.id.main_constraint_layout
                                                val mainConstraintLayout = ViewBindings.findChildViewById(root, viewId) as ConstraintLayout?
                                                if (mainConstraintLayout != null) {
                                                    viewId = R.id.main_parent
                                                    val mainParent = ViewBindings.findChildViewById(root, viewId) as ConstraintLayout?
                                                    if (mainParent != null) {
                                                        viewId = R.id.main_view_pager
                                                        val mainViewPager = ViewBindings.findChildViewById(root, viewId) as MapViewPager?
                                                        if (mainViewPager != null) {
                                                            viewId = R.id.parental_only_pause_internet
                                                            val parentalOnlyPauseInternet = ViewBindings.findChildViewById(root, viewId) as ConstraintLayout?
                                                            if (parentalOnlyPauseInternet != null) {
                                                                viewId = R.id.text_parental_only_pause
                                                                val textParentalOnlyPause = ViewBindings.findChildViewById(root, viewId) as TextView?
                                                                if (textParentalOnlyPause != null) {
                                                                    // The toolbar is checked last. It is required like
                                                                    // every other view, but it is not stored in the
                                                                    // binding.
                                                                    viewId = R.id.toolbar
                                                                    val toolbar = ViewBindings.findChildViewById<View>(root, viewId)
                                                                    if (toolbar != null) {
                                                                        // bindToolbar is called on the found toolbar and its
                                                                        // return value is discarded.
                                                                        com.skydoves.balloon.databinding.SingleViewBinding.bindToolbar(toolbar)
                                                                        // The arguments must follow the binding
                                                                        // constructor's order. Changing a view's type or
                                                                        // adding a view means updating both the lookup chain
                                                                        // above and this call.
                                                                        return MainActivityBinding(mainActivity, bottomNavigationView, composeView, mainActivity, fabCenter, fabHubMenuParentalOnlyPause, fabOuterRight, fabOuterRightBorder, fabParentalOnlyPauseInternetBackground, fabParentalOnlyPauseInternetBackgroundPulseIn, fabParentalOnlyPauseInternetBackgroundPulseOut, hubBottomMenu, mainConstraintLayout, mainParent, mainViewPager, parentalOnlyPauseInternet, textParentalOnlyPause)
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // viewId holds the last id tried, which is the one whose lookup failed. For example, if
        // fab_center is missing, viewId is R.id.fab_center and the message names that resource,
        // because none of the later assignments ran.
        val missingId = root.resources.getResourceName(viewId)
        // Failing here means a layout that lacks a required view breaks when the binding is built,
        // not later when one of its fields is used.
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
}
