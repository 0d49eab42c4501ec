/*
 * Inflates the profile settings layout without a parent and binds it after checking that the
 * fragment container and then the toolbar exist, binding the toolbar along the way. The container
 * itself is not kept; only the root, cast to ConstraintLayout, goes into the binding. If either
 * view is missing, the id last looked up is resolved to a resource name and thrown in a
 * NullPointerException.
 */
package com.dallenia.safepath.family.core.activity.profile

import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.databinding.MinimalBinding

class ProfileSettingsInflater(private val activity: ProfileSettingsActivity) :
    () -> MinimalBinding {
    override fun invoke(): MinimalBinding {
        val rootView: View =
            activity.layoutInflater.inflate(LayoutResourceIds.activity_profile_settings, null, false)
        // Holds the id of the child view being looked up, for the error message
        var missingId = ViewIdHolder.fragment_container
        if ((androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId) as FrameLayout?) != null) {
            missingId = ViewIdHolder.toolbar
            val toolbar: View? = androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId)
            if (toolbar != null) {
                com.skydoves.balloon.databinding.SingleViewBinding.bindToolbar(toolbar)
                return MinimalBinding(rootView as ConstraintLayout)
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
