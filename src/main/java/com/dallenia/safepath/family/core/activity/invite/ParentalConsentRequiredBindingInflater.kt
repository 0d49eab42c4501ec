/*
 * Inflates the consent-required layout and returns an ActivityConsentRequiredBinding holding the
 * back button, delete-profiles button, profiles list and title. Views are looked up in a fixed
 * order, each only after the previous one was found; id always holds the current lookup, so the
 * single throw names the first missing view. The scroll view, subtitle and toolbar are required
 * but not kept in the binding.
 */
package com.dallenia.safepath.family.core.activity.invite

import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.databinding.ActivityConsentRequiredBinding

class ParentalConsentRequiredBindingInflater(private val activity: ParentalConsentRequiredActivity) : () -> ActivityConsentRequiredBinding {
    override fun invoke(): ActivityConsentRequiredBinding {
        // Inflated without a parent and not attached, so the root is returned detached.
        val root = this.activity.getLayoutInflater().inflate(LayoutResourceIds.activity_consent_required, null, false)
        // Each required child is looked up in turn; the id of the first missing one is reported.
        var id = ViewIdHolder.backButton
        // A view with this id but a different type makes the nullable cast throw
        // ClassCastException rather than yield null.
        val backButton = androidx.viewbinding.ViewBindings.findChildViewById(root, id) as Button?
        if (backButton != null) {
            id = ViewIdHolder.deleteProfilesButton
            val deleteProfilesButton = androidx.viewbinding.ViewBindings.findChildViewById(root, id) as Button?
            if (deleteProfilesButton != null) {
                id = ViewIdHolder.profilesRecyclerView
                val profilesRecyclerView = androidx.viewbinding.ViewBindings.findChildViewById(root, id) as RecyclerView?
                if (profilesRecyclerView != null) {
                    id = ViewIdHolder.scroll_view
                    // The scroll view and the subtitle below are only required to exist.
                    if (androidx.viewbinding.ViewBindings.findChildViewById(root, id) as ScrollView? != null) {
                        id = ViewIdHolder.subtitle
                        if (androidx.viewbinding.ViewBindings.findChildViewById(root, id) as TextView? != null) {
                            id = ViewIdHolder.title
                            val title = androidx.viewbinding.ViewBindings.findChildViewById(root, id) as TextView?
                            if (title != null) {
                                id = ViewIdHolder.toolbar
                                val toolbar = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, id)
                                if (toolbar != null) {
                                    // The toolbar binding result is not kept; it is needed only
                                    // for the call to succeed.
                                    com.skydoves.balloon.databinding.SingleViewBinding.bindToolbar(toolbar)
                                    // The root must be a ConstraintLayout, or the cast throws.
                                    return ActivityConsentRequiredBinding(root as ConstraintLayout, backButton, deleteProfilesButton, profilesRecyclerView, title)
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, a missing subtitle leaves id at subtitle, so the message names that
        // resource.
        throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id))
    }
}
