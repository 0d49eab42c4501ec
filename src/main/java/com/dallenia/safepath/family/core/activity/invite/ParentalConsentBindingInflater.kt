/*
 * Inflates the parental consent layout and binds its required child views into a
 * WebContentBinding, returned on each call. Lookups run in a fixed order, each only after the
 * previous one succeeded, and id always holds the view currently being checked, so the single
 * throw at the end names the first missing view. Some views are only checked for presence and are
 * not stored in the binding.
 */
package com.dallenia.safepath.family.core.activity.invite

import android.webkit.WebView
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.databinding.WebContentBinding

class ParentalConsentBindingInflater(private val activity: ParentalConsentActivity) : () -> WebContentBinding {
    override fun invoke(): WebContentBinding {
        // Inflated with no parent and attachToRoot false, so the root stays detached here.
        val root = this.activity.getLayoutInflater().inflate(LayoutResourceIds.activity_parental_consent, null, false)
        // Each required child is looked up in turn; the id of the first missing one is reported.
        var id = ViewIdHolder.consent_view_group
        // The nullable cast yields null when the view is absent, but throws ClassCastException if
        // a view with this id has another type.
        val viewGroup = androidx.viewbinding.ViewBindings.findChildViewById(root, id) as Group?
        if (viewGroup != null) {
            id = ViewIdHolder.parental_consent_agree_button
            val btn = androidx.viewbinding.ViewBindings.findChildViewById(root, id) as Button?
            if (btn != null) {
                id = ViewIdHolder.parental_consent_data_collected_info
                // This TextView is only required to exist; it is not passed to the binding.
                if (androidx.viewbinding.ViewBindings.findChildViewById(root, id) as TextView? != null) {
                    id = ViewIdHolder.parental_consent_decline_button
                    // The decline view is looked up and stored as a TextView.
                    val btn2 = androidx.viewbinding.ViewBindings.findChildViewById(root, id) as TextView?
                    if (btn2 != null) {
                        id = ViewIdHolder.scroll_view
                        val sv = androidx.viewbinding.ViewBindings.findChildViewById(root, id) as ScrollView?
                        if (sv != null) {
                            id = ViewIdHolder.toolbar
                            val toolbar = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, id)
                            if (toolbar != null) {
                                // The toolbar must be a Toolbar, or the cast throws; its
                                // SingleViewBinding becomes the header part of the binding.
                                val headerBinding = com.skydoves.balloon.databinding.SingleViewBinding.bindToolbar(toolbar as Toolbar)
                                id = ViewIdHolder.web_view
                                val wv = androidx.viewbinding.ViewBindings.findChildViewById(root, id) as WebView?
                                if (wv != null) {
                                    // The root must be a ConstraintLayout; the group and the
                                    // data-collected text are not part of the result.
                                    return WebContentBinding(root as ConstraintLayout, btn, btn2, sv, headerBinding, wv)
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if scroll_view is missing, id still holds that id and the message names its
        // resource.
        throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(id)))
    }
}
