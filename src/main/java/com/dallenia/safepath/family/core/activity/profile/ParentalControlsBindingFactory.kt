/*
 * Builds the view binding for the parental-controls-disabled screen. It inflates the layout with
 * no parent and checks the required children in order: description, then title, then toolbar. The
 * toolbar is bound on its own before the binding is created, and only the root and the title go
 * into the binding.
 */
package com.dallenia.safepath.family.core.activity.profile

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.databinding.ActivityParentalControlsDisabledBinding

class ParentalControlsBindingFactory(private val activity: ParentalControlsDisabledActivity) :
    () -> ActivityParentalControlsDisabledBinding {
    // Inflates the layout and fails with the id of the first required child that is missing.
    override fun invoke(): ActivityParentalControlsDisabledBinding {
        val view = activity.layoutInflater.inflate(R.layout.activity_parental_controls_disabled, null, false)
        // id always holds the child being checked at that moment, so the exception below names the
        // lookup that failed. For example, a missing title leaves id at R.id.title.
        var id = R.id.description
        if ((androidx.viewbinding.ViewBindings.findChildViewById(view, id) as TextView?) != null) {
            id = R.id.title
            val title = (androidx.viewbinding.ViewBindings.findChildViewById(view, id) as TextView?)
            if (title != null) {
                id = R.id.toolbar
                val toolbar = (androidx.viewbinding.ViewBindings.findChildViewById(view, id) as View?)
                if (toolbar != null) {
                    com.skydoves.balloon.databinding.SingleViewBinding.bindToolbar(toolbar)
                    // This cast requires the layout's root view to be a ConstraintLayout.
                    return ActivityParentalControlsDisabledBinding(view as ConstraintLayout, title)
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
