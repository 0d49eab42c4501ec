/*
 * Inflates the hotspot screen's layout and builds its view binding by hand, checking each required
 * child view by id. If any one is missing, it throws a NullPointerException that names the first
 * missing view.
 */
package com.dallenia.safepath.family.core.activity.homebase

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.databinding.HomeBaseConnectHotspotBinding

class HotspotLayoutBinder(
    private val activity: com.dallenia.safepath.family.core.activity.homebase.HomeBaseConnectHotspotActivity
) : () -> HomeBaseConnectHotspotBinding {

    override fun invoke(): HomeBaseConnectHotspotBinding {
        // The layout is inflated without a parent and is not attached, so the activity must set it
        // as its content itself.
        val rootView = activity.layoutInflater.inflate(LayoutResourceIds.activity_home_base_update_wifi_credentials_hotspot, null, false)

        // Each required view is looked up in turn; the first one missing is reported below.
        var id = ViewIdHolder.copy_text_view
        // `id` is updated before every lookup, so after a failure it still holds the id that was
        // not found; for example, if help_text_view is absent, the message names help_text_view.
        val copyTextView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id) as TextView?
        if (copyTextView != null) {
            id = ViewIdHolder.description_text_view
            // The description and password views must exist, but they are not passed into the
            // binding.
            if ((androidx.viewbinding.ViewBindings.findChildViewById(rootView, id) as TextView?) != null) {
                id = ViewIdHolder.help_text_view
                val helpTextView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id) as TextView?
                if (helpTextView != null) {
                    id = ViewIdHolder.hotspot_text_view
                    val hotspotTextView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id) as TextView?
                    if (hotspotTextView != null) {
                        id = ViewIdHolder.password_text_view
                        if ((androidx.viewbinding.ViewBindings.findChildViewById(rootView, id) as TextView?) != null) {
                            id = ViewIdHolder.title_text_view
                            val titleTextView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id) as TextView?
                            if (titleTextView != null) {
                                id = ViewIdHolder.toolbar
                                val toolbar: View? = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id)
                                if (toolbar != null) {
                                    // The toolbar is checked and passed through
                                    // SingleViewBinding.bindToolbar, but the result is not kept.
                                    com.skydoves.balloon.databinding.SingleViewBinding.bindToolbar(toolbar)
                                    // The root view must be a ConstraintLayout, or this cast
                                    // throws.
                                    return HomeBaseConnectHotspotBinding(
                                        rootView as ConstraintLayout,
                                        copyTextView,
                                        helpTextView,
                                        hotspotTextView,
                                        titleTextView
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returns null.
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
