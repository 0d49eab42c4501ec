/*
 * Inflates the navigation drawer view and builds its binding, which requires the root to be a
 * NavigationView that holds a RecyclerView container. It then gives the root DrawerLayout layout
 * params so that it can act as the drawer at the start edge.
 */
package com.dallenia.safepath.family.core.activity.main

import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.navigation.NavigationView
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.databinding.NavigationDrawerBinding

class NavigationViewBindingFactory(private val presenter: MainNavigationPresenter) : () -> NavigationDrawerBinding {

    override fun invoke(): NavigationDrawerBinding {
        val view = presenter.activity.layoutInflater.inflate(R.layout.view_navigation, null, false)
        // This cast is not null-safe, so a layout whose root is of another class throws
        // ClassCastException here.
        val navigationView = view as NavigationView
        val navigationViewContainer = ViewBindings.findChildViewById(view, R.id.navigation_view_container) as RecyclerView?
        if (navigationViewContainer == null) {
            val missingId = view.resources.getResourceName(R.id.navigation_view_container)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        val binding = NavigationDrawerBinding(navigationView, navigationView, navigationViewContainer)
        // Inflating with a null parent drops the XML layout_ attributes, so the width (wrap
        // content), height (match parent) and START gravity are set here. DrawerLayout treats a
        // child with START gravity as its start-side drawer.
        val layoutParams = DrawerLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        layoutParams.gravity = GravityCompat.START
        navigationView.setLayoutParams(layoutParams)
        return binding
    }
}
