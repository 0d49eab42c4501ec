/*
 * Inflates the internet-usage screen layout and binds its views into a TabFlipperBinding, checking
 * that each required child view exists. The lookups run in a fixed order and stop at the first
 * missing view. Because id always holds the last id tried, the thrown error names exactly the view
 * that was absent. The no-data image and text views are only checked for presence and are not
 * stored in the binding.
 */
package com.dallenia.safepath.family.core.activity.internetusage

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.att.securefamilyplus.databinding.AppBarBinding
import com.google.android.material.tabs.TabLayout
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.databinding.TabFlipperBinding

class InternetUsageBindingInflater(
    private val activity: InternetUsageActivity,
) : () -> TabFlipperBinding {
    override fun invoke(): TabFlipperBinding {
        // The view is inflated with a null parent and attachToRoot false, so the returned root is
        // not attached to any hierarchy here.
        val view = activity.layoutInflater.inflate(LayoutResourceIds.activity_internet_usage, null, false)
        // Holds the id of the view being looked up, so a missing one can be reported.
        var id = ViewIdHolder.appbar
        // The app bar is found as a plain View and wrapped with AppBarBinding.bindTabs rather than
        // cast.
        val appBarView: View? = androidx.viewbinding.ViewBindings.findChildViewById(view, id)
        if (appBarView != null) {
            val appBar = AppBarBinding.bindTabs(appBarView)
            id = ViewIdHolder.usage_data_recycler_view
            val recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(view, id) as RecyclerView?
            if (recyclerView != null) {
                id = ViewIdHolder.usage_data_view_flipper
                val viewFlipper = androidx.viewbinding.ViewBindings.findChildViewById(view, id) as ViewFlipper?
                if (viewFlipper != null) {
                    id = ViewIdHolder.usage_no_data_image_view
                    if ((androidx.viewbinding.ViewBindings.findChildViewById(view, id) as ImageView?) != null) {
                        id = ViewIdHolder.usage_no_data_text_view
                        if ((androidx.viewbinding.ViewBindings.findChildViewById(view, id) as TextView?) != null) {
                            id = ViewIdHolder.usage_summary_text_view
                            val summaryTextView = androidx.viewbinding.ViewBindings.findChildViewById(view, id) as TextView?
                            if (summaryTextView != null) {
                                id = ViewIdHolder.usage_time_value_tabs
                                val tabLayout = androidx.viewbinding.ViewBindings.findChildViewById(view, id) as TabLayout?
                                if (tabLayout != null) {
                                    // The root is cast to ConstraintLayout, so the layout's top
                                    // element must be one, or this throws ClassCastException.
                                    return TabFlipperBinding(
                                        view as ConstraintLayout,
                                        appBar,
                                        recyclerView,
                                        viewFlipper,
                                        summaryTextView,
                                        tabLayout,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the failing id into its
        // resource name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
