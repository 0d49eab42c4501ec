/*
 * Inflates the scheduled-alerts help layout without a parent and builds its TwoTextBinding by
 * hand. Each required child view is looked up in a fixed order, and the first one that is missing
 * ends the chain and raises an error naming it. The description views and the scroll view must
 * exist, but they are not kept. Only the root and the two title views go into the binding.
 */
package com.dallenia.safepath.family.core.activity.locationalerts.scheduledalerts

import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.databinding.TwoTextBinding

class ScheduledAlertsHelpBindingFactory(private val activity: ScheduledAlertsHelpActivity) : () -> TwoTextBinding {

    override fun invoke(): TwoTextBinding {
        // With a null parent the root is not attached anywhere, and it reaches the screen only
        // through the returned binding.
        val view = activity.layoutInflater.inflate(R.layout.activity_scheduled_alerts_help, null, false)
        // Holds the id of the view currently looked up, reported if it is missing
        var viewId = R.id.description_1_text_view
        val description1TextView = ViewBindings.findChildViewById(view, viewId) as TextView?
        if (description1TextView != null) {
            viewId = R.id.description_2_text_view
            val description2TextView = ViewBindings.findChildViewById(view, viewId) as TextView?
            if (description2TextView != null) {
                viewId = R.id.scrollview
                val scrollview = ViewBindings.findChildViewById(view, viewId) as ScrollView?
                if (scrollview != null) {
                    viewId = R.id.title_1_text_view
                    val title1TextView = ViewBindings.findChildViewById(view, viewId) as TextView?
                    if (title1TextView != null) {
                        viewId = R.id.title_2_text_view
                        val title2TextView = ViewBindings.findChildViewById(view, viewId) as TextView?
                        if (title2TextView != null) {
                            viewId = R.id.toolbar
                            val toolbar = ViewBindings.findChildViewById<View>(view, viewId)
                            if (toolbar != null) {
                                // The toolbar is required and handed to bindToolbar, whose result
                                // is discarded, and it is not stored in the binding.
                                com.skydoves.balloon.databinding.SingleViewBinding.bindToolbar(toolbar)
                                // The root is cast without a null check, so a layout whose root is
                                // not a ConstraintLayout throws ClassCastException here.
                                return TwoTextBinding(view as ConstraintLayout, title1TextView, title2TextView)
                            }
                        }
                    }
                }
            }
        }
        // viewId still holds the id whose lookup returned null, because later assignments never
        // ran. For example, if title_2_text_view is absent, the message ends with its full
        // resource name in the package:id/title_2_text_view form.
        val missingId = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
}
