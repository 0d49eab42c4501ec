/*
 * Inflates the home base device list layout and assembles `HomeBaseDeviceListBinding`. It is
 * usable as a lazy initializer because it is a `() -> Binding` function. Seven views are looked up
 * in order, and the first absent one aborts with a `NullPointerException` naming its resource. The
 * divider and header are only checked for presence. The continue button, list, description and
 * swipe-refresh container are kept in the binding, and the toolbar is handed to `bindToolbar`
 * first.
 */
package com.dallenia.safepath.family.core.activity.homebase

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.databinding.HomeBaseDeviceListBinding

/**
 * Keeps the activity only for its `layoutInflater`; a new view tree is inflated on every `invoke`.
 */
class BindingLazyInitializer(private val activity: HomeBaseDeviceListActivity) : () -> HomeBaseDeviceListBinding {
    override fun invoke(): HomeBaseDeviceListBinding {
        val rootView = activity.layoutInflater.inflate(LayoutResourceIds.activity_home_base_device_list, null, false)
        val continueButton: Button = ViewBindings.findChildViewById(rootView, ViewIdHolder.continue_button) as Button?
            ?: return rootView.missingResourceId(ViewIdHolder.continue_button)
        // Typed as plain `View`, so any view with the divider id passes; no cast can fail here.
        ViewBindings.findChildViewById<View>(rootView, ViewIdHolder.divider_view)
            ?: return rootView.missingResourceId(ViewIdHolder.divider_view)
        // Typed casts fail with `ClassCastException` if the id exists on a view of a different
        // type.
        val homeBaseDeviceList: RecyclerView = ViewBindings.findChildViewById(rootView, ViewIdHolder.home_base_device_list) as RecyclerView?
            ?: return rootView.missingResourceId(ViewIdHolder.home_base_device_list)
        val homeBaseDeviceListDescription: TextView = ViewBindings.findChildViewById(rootView, ViewIdHolder.home_base_device_list_description) as TextView?
            ?: return rootView.missingResourceId(ViewIdHolder.home_base_device_list_description)
        ViewBindings.findChildViewById(rootView, ViewIdHolder.home_base_device_list_header) as TextView?
            ?: return rootView.missingResourceId(ViewIdHolder.home_base_device_list_header)
        val swipeRefreshLayout: SwipeRefreshLayout = ViewBindings.findChildViewById(rootView, ViewIdHolder.swipe_refresh_layout) as SwipeRefreshLayout?
            ?: return rootView.missingResourceId(ViewIdHolder.swipe_refresh_layout)
        val toolbar: View = ViewBindings.findChildViewById(rootView, ViewIdHolder.toolbar)
            ?: return rootView.missingResourceId(ViewIdHolder.toolbar)
        com.skydoves.balloon.databinding.SingleViewBinding.bindToolbar(toolbar)
        // The root must be a `ConstraintLayout`. The argument order must match the binding
        // constructor: button, list, description, refresh layout.
        return HomeBaseDeviceListBinding(rootView as ConstraintLayout, continueButton, homeBaseDeviceList, homeBaseDeviceListDescription, swipeRefreshLayout)
    }

    /**
     * Builds the failure message from the resource name of the integer id; the `Nothing` return
     * type lets each lookup return early through it.
     */
    private fun View.missingResourceId(id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
}
