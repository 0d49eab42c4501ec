/*
 * Inflates the network limits intro layout by hand and wraps it in an AnchoredButtonBinding, the
 * way a generated view binding would. Each required child is looked up by id, and the toolbar is
 * passed to bindToolbar. Only the root and the set-now button go into the returned binding.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.networklimits

import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.avast.android.ui.view.AnchoredButton
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.databinding.AnchoredButtonBinding

class IntroLayoutInflater(private val activity: NetworkLimitsIntroActivity) : () -> AnchoredButtonBinding {
    override fun invoke(): AnchoredButtonBinding {
        // The layout is inflated with no parent and attachToRoot false, so the caller must attach
        // or set the returned root itself.
        val root = activity.layoutInflater.inflate(LayoutResourceIds.activity_network_limits_intro, null, false)
        // The checks run in this order. The first missing id throws NullPointerException naming
        // that id's resource entry, and a view of another type fails its cast with
        // ClassCastException.
        val view = androidx.viewbinding.ViewBindings.findChildViewById(root, ViewIdHolder.intro_scrollview) as ScrollView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(ViewIdHolder.intro_scrollview)}")
        val view2 = androidx.viewbinding.ViewBindings.findChildViewById(root, ViewIdHolder.network_limits_description) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(ViewIdHolder.network_limits_description)}")
        val view3 = androidx.viewbinding.ViewBindings.findChildViewById(root, ViewIdHolder.networklimits_title) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(ViewIdHolder.networklimits_title)}")
        val view4 = androidx.viewbinding.ViewBindings.findChildViewById(root, ViewIdHolder.set_now_button) as AnchoredButton?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(ViewIdHolder.set_now_button)}")
        val view5: View = androidx.viewbinding.ViewBindings.findChildViewById(root, ViewIdHolder.toolbar)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(ViewIdHolder.toolbar)}")
        com.skydoves.balloon.databinding.SingleViewBinding.bindToolbar(view5)
        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        return AnchoredButtonBinding(root as ConstraintLayout, view4)
    }
}
