/*
 * Builds the view binding for the deletion-prevention screen by inflating its layout and checking,
 * in a fixed order, that the text view, title, scroll view and toolbar exist. Only the root and
 * the title are kept in the binding; the other views are checked for presence only. The first
 * missing view ends the build with an exception that names it.
 */
package com.dallenia.safepath.family.core.activity.detail

import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.databinding.TextOnlyBinding

class IosDeletionPreventionBindingFactory(
    private val activity: IOSDeletionPreventionActivity,
) : Function0<TextOnlyBinding> {
    override fun invoke(): TextOnlyBinding {
        val view = activity.layoutInflater.inflate(LayoutResourceIds.activity_ios_deletion_prevention, null, false)
        // id is updated before each lookup, so on failure it holds the id of the view that was not
        // found.
        var id = ViewIdHolder.ios_prevention_text_view
        if (androidx.viewbinding.ViewBindings.findChildViewById(view, id) as TextView? != null) {
            id = ViewIdHolder.ios_prevention_title
            val titleView = androidx.viewbinding.ViewBindings.findChildViewById(view, id) as TextView?
            if (titleView != null) {
                id = ViewIdHolder.scrollView
                if (androidx.viewbinding.ViewBindings.findChildViewById(view, id) as ScrollView? != null) {
                    id = ViewIdHolder.toolbar
                    val toolbar: View? = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, id)
                    if (toolbar != null) {
                        // Validates the included toolbar layout
                        com.skydoves.balloon.databinding.SingleViewBinding.bindToolbar(toolbar)
                        // The root must be a ConstraintLayout, or this cast throws.
                        return TextOnlyBinding(view as ConstraintLayout, titleView)
                    }
                }
            }
        }
        // For example, if the scroll view is absent, id is still ViewIdHolder.scrollView and the
        // message reports that resource name.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
