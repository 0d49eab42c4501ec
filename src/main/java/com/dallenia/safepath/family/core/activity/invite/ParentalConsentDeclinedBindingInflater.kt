/*
 * Inflates the parental-consent-declined layout and builds a DualButtonBinding from the back
 * button, change-profile-type button and title. Each view is checked in a fixed order only after
 * the previous one was found, with id tracking the current lookup so the final throw names the
 * first missing view. The declined text, image and toolbar must exist but are not stored.
 */
package com.dallenia.safepath.family.core.activity.invite

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.databinding.DualButtonBinding

class ParentalConsentDeclinedBindingInflater(private val activity: ParentalConsentDeclinedActivity) : () -> DualButtonBinding {
    override fun invoke(): DualButtonBinding {
        // Inflated with no parent and not attached, so the root is a standalone view tree.
        val root = this.activity.getLayoutInflater().inflate(LayoutResourceIds.activity_parental_consent_declined, null, false)
        // Each required child is looked up in turn; the id of the first missing one is reported.
        var id = ViewIdHolder.back_button
        val back = androidx.viewbinding.ViewBindings.findChildViewById(root, id) as Button?
        if (back != null) {
            id = ViewIdHolder.change_profile_type_button
            val change = androidx.viewbinding.ViewBindings.findChildViewById(root, id) as Button?
            if (change != null) {
                id = ViewIdHolder.consent_declined_text_view
                // This text view only has to be present.
                if (androidx.viewbinding.ViewBindings.findChildViewById(root, id) as TextView? != null) {
                    id = ViewIdHolder.parental_consent_declined_title
                    val title = androidx.viewbinding.ViewBindings.findChildViewById(root, id) as TextView?
                    if (title != null) {
                        id = ViewIdHolder.parentalConsentImage
                        // The image is checked for presence only.
                        if (androidx.viewbinding.ViewBindings.findChildViewById(root, id) as ImageView? != null) {
                            id = ViewIdHolder.toolbar
                            val toolbar = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, id)
                            if (toolbar != null) {
                                // The toolbar binding result is discarded; the call only has to
                                // succeed.
                                com.skydoves.balloon.databinding.SingleViewBinding.bindToolbar(toolbar)
                                // The root must be a ConstraintLayout, or the cast throws.
                                return DualButtonBinding(root as ConstraintLayout, back, change, title)
                            }
                        }
                    }
                }
            }
        }
        // For example, if the title is missing, id holds parental_consent_declined_title and the
        // message names it.
        throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id))
    }
}
