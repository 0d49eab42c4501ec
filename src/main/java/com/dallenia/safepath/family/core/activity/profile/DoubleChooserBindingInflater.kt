/*
 * Builds the view binding for the double chooser screen by inflating its layout and looking up
 * each required child by id. Invoking the object runs the delegated lambda. The lambda inflates a
 * fresh view tree and resolves thirteen children, including the toolbar. It then passes the root
 * and twelve of those children to the binding constructor. Lookups run in source order and stop at
 * the first missing id with a NullPointerException, so a binding is returned only when every view
 * was found.
 */
package com.dallenia.safepath.family.core.activity.profile

import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.databinding.ActivityDoubleChooserBinding

/**
 * The class implements Function0 by delegating to the lambda below, which captures the activity
 * constructor parameter. Nothing is cached, so each invoke() call inflates and binds a new,
 * separate view tree.
 */
class DoubleChooserBindingInflater(private val activity: DoubleChooserActivity) : Function0<ActivityDoubleChooserBinding> by {
    val inflater = activity.layoutInflater
    /**
     * Inflating with a null parent and attachToRoot false returns the layout's root unattached.
     * Layout params on the root element are not resolved against any parent, and attaching the
     * view is left to the caller.
     */
    val root = inflater.inflate(LayoutResourceIds.activity_double_chooser, null, false)
    /**
     * findChildViewById searches the root's descendants, not the root itself. A missing view
     * becomes null, which the elvis turns into a NullPointerException whose message ends with the
     * full resource name in package:id/button form. A view found under this id but of another
     * class fails the nullable cast with a ClassCastException instead.
     */
    val button = androidx.viewbinding.ViewBindings.findChildViewById(root, ViewIdHolder.button) as Button? ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(ViewIdHolder.button)))
    val first_container = androidx.viewbinding.ViewBindings.findChildViewById(root, ViewIdHolder.first_container) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(ViewIdHolder.first_container)))
    val first_detail_text_view = androidx.viewbinding.ViewBindings.findChildViewById(root, ViewIdHolder.first_detail_text_view) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(ViewIdHolder.first_detail_text_view)))
    val first_image_view = androidx.viewbinding.ViewBindings.findChildViewById(root, ViewIdHolder.first_image_view) as ImageView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(ViewIdHolder.first_image_view)))
    val first_radio_button = androidx.viewbinding.ViewBindings.findChildViewById(root, ViewIdHolder.first_radio_button) as RadioButton? ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(ViewIdHolder.first_radio_button)))
    val first_text_title = androidx.viewbinding.ViewBindings.findChildViewById(root, ViewIdHolder.first_text_title) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(ViewIdHolder.first_text_title)))
    val second_container = androidx.viewbinding.ViewBindings.findChildViewById(root, ViewIdHolder.second_container) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(ViewIdHolder.second_container)))
    val second_detail_text_view = androidx.viewbinding.ViewBindings.findChildViewById(root, ViewIdHolder.second_detail_text_view) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(ViewIdHolder.second_detail_text_view)))
    val second_image_view = androidx.viewbinding.ViewBindings.findChildViewById(root, ViewIdHolder.second_image_view) as ImageView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(ViewIdHolder.second_image_view)))
    val second_radio_button = androidx.viewbinding.ViewBindings.findChildViewById(root, ViewIdHolder.second_radio_button) as RadioButton? ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(ViewIdHolder.second_radio_button)))
    val second_text_title = androidx.viewbinding.ViewBindings.findChildViewById(root, ViewIdHolder.second_text_title) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(ViewIdHolder.second_text_title)))
    val title_description_text = androidx.viewbinding.ViewBindings.findChildViewById(root, ViewIdHolder.title_description_text) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(ViewIdHolder.title_description_text)))
    /**
     * Unlike the other lookups this one has no cast, so any View class carrying this id satisfies
     * it.
     */
    val toolbar = androidx.viewbinding.ViewBindings.findChildViewById(root, ViewIdHolder.toolbar) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(ViewIdHolder.toolbar)))
    // binds the included toolbar layout
    com.skydoves.balloon.databinding.SingleViewBinding.bindToolbar(toolbar)
    /**
     * The root cast requires the layout's top element to be a ConstraintLayout; otherwise a
     * ClassCastException is thrown after all lookups have already succeeded. The argument order
     * must match the binding constructor's parameters. Several arguments share a type, such as the
     * TextViews, so reordering them would still compile but bind the wrong views.
     */
    ActivityDoubleChooserBinding(
        root as ConstraintLayout, button, first_container, first_detail_text_view,
        first_image_view, first_radio_button, first_text_title, second_container, second_detail_text_view,
        second_image_view, second_radio_button, second_text_title, title_description_text
    )
}
