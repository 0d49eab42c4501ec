/*
 * Inflates the override presentation layout and returns a SingleButtonBinding holding the root and
 * the get-started button. Four views are searched for from the root, then seven more are searched
 * for inside text_container. A view missing under the root and a view missing inside the container
 * end at different throws, and each reports the ID that failed. Found views other than the button
 * and the root only prove that the layout is complete.
 */
package com.att.securefamilyplus.activities

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.att.securefamilyplus.Id
import com.att.securefamilyplus.Layout
import com.att.securefamilyplus.databinding.SingleButtonBinding
import kotlin.jvm.internal.Lambda

/**
 * Nothing is inflated until invoke runs, and every call builds a new, detached view tree.
 */
class BaseOverridePresentationBindingInflater(private val activity: BaseOverridePresentationActivity) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        val layoutInflater = activity.layoutInflater
        val rootView = layoutInflater.inflate(Layout.activity_override_presentation, null, false)
        // id tracks the lookup in progress, so whichever throw runs names the view that was
        // missing.
        var id = Id.get_started_button
        val getStartedButton: Button? = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id)
        if (getStartedButton != null) {
            id = Id.scroll_view
            val scrollView: ScrollView? = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id)
            if (scrollView != null) {
                id = Id.slide_image
                val slideImage: ImageView? = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id)
                if (slideImage != null) {
                    id = Id.text_container
                    // text_container becomes the search root for the following lookups, so those
                    // views have to sit inside it rather than anywhere under rootView.
                    val textContainer: View? = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id)
                    if (textContainer != null) {
                        id = Id.filter_image_view
                        // From here on the search starts at textContainer; a view with one of
                        // these IDs elsewhere in the layout does not satisfy the check.
                        val filterImageView: ImageView? = androidx.viewbinding.ViewBindings.findChildViewById(textContainer, id)
                        if (filterImageView != null) {
                            id = Id.filter_text_view
                            val filterTextView: TextView? = androidx.viewbinding.ViewBindings.findChildViewById(textContainer, id)
                            if (filterTextView != null) {
                                id = Id.location_image_view
                                val locationImageView: ImageView? = androidx.viewbinding.ViewBindings.findChildViewById(textContainer, id)
                                if (locationImageView != null) {
                                    id = Id.location_text_view
                                    val locationTextView: TextView? = androidx.viewbinding.ViewBindings.findChildViewById(textContainer, id)
                                    if (locationTextView != null) {
                                        id = Id.slide_title
                                        val slideTitle: TextView? = androidx.viewbinding.ViewBindings.findChildViewById(textContainer, id)
                                        if (slideTitle != null) {
                                            id = Id.time_limits_image_view
                                            val timeLimitsImageView: ImageView? = androidx.viewbinding.ViewBindings.findChildViewById(textContainer, id)
                                            if (timeLimitsImageView != null) {
                                                id = Id.time_limits_text_view
                                                val timeLimitsTextView: TextView? = androidx.viewbinding.ViewBindings.findChildViewById(textContainer, id)
                                                if (timeLimitsTextView != null) {
                                                    // The text container must be a ConstraintLayout.
                                                    textContainer as ConstraintLayout
                                                    // Casting the root throws ClassCastException if the
                                                    // layout's root is not a ConstraintLayout.
                                                    return SingleButtonBinding(rootView as ConstraintLayout, getStartedButton)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached when textContainer exists but one of its seven children is
                        // missing; with no time_limits_text_view, for example, the message names
                        // ...:id/time_limits_text_view, read through the container's resources.
                        throw NullPointerException("Missing required view with ID: " + textContainer.resources.getResourceName(id))
                    }
                }
            }
        }
        // Reached when get_started_button, scroll_view, slide_image or text_container is missing
        // under the root; id holds that view's ID at this point.
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
    }
}
