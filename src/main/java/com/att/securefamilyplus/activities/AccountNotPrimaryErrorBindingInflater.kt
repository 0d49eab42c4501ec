/*
 * Inflates the account-not-primary error layout for its activity and wraps the result in a
 * TextButtonBinding. Required child views are looked up in a fixed order, and each lookup runs
 * only after every earlier one found its view. The first missing view ends the chain with a
 * NullPointerException that names it. Only the root, the first description text view and the OK
 * button reach the binding; the other lookups serve purely as presence checks.
 */
package com.att.securefamilyplus.activities

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.att.securefamilyplus.Id
import com.att.securefamilyplus.Layout
import com.att.securefamilyplus.databinding.TextButtonBinding
import kotlin.jvm.internal.Lambda

/**
 * As a zero-argument function it does no work until invoked, and each invoke inflates a new view
 * tree from the activity's inflater.
 */
class AccountNotPrimaryErrorBindingInflater(private val activity: AccountNotPrimaryErrorActivity) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        val layoutInflater = activity.layoutInflater
        // Inflating with no parent and attachToRoot false leaves the tree detached; nothing here
        // attaches it to a window or parent.
        val rootView = layoutInflater.inflate(Layout.activity_account_not_primary_error, null, false)
        // id always holds the ID of the lookup in progress, so the throw below reports exactly the
        // view that failed; if description2_layout is absent, id is still Id.description2_layout
        // there and the message ends in ...:id/description2_layout.
        var id = Id.description1_layout
        // findChildViewById searches the descendants of rootView and returns null when no view has
        // the ID, which is what drives the nested null checks.
        val description1Layout: LinearLayoutCompat? = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id)
        if (description1Layout != null) {
            id = Id.description1_subtitle_text_view
            val description1SubtitleTextView: TextView? = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id)
            if (description1SubtitleTextView != null) {
                id = Id.description1_text_view
                val description1TextView: TextView? = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id)
                if (description1TextView != null) {
                    id = Id.description2_layout
                    val description2Layout: LinearLayoutCompat? = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id)
                    if (description2Layout != null) {
                        id = Id.description2_subtitle_text_view
                        val description2SubtitleTextView: TextView? = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id)
                        if (description2SubtitleTextView != null) {
                            id = Id.description2_text_view
                            val description2TextView: TextView? = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id)
                            if (description2TextView != null) {
                                id = Id.ok_button
                                val okButton: Button? = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id)
                                if (okButton != null) {
                                    id = Id.scroll_view
                                    val scrollView: ScrollView? = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id)
                                    if (scrollView != null) {
                                        id = Id.slide_image
                                        val slideImage: ImageView? = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id)
                                        if (slideImage != null) {
                                            id = Id.title_text_View
                                            val titleTextView: TextView? = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id)
                                            if (titleTextView != null) {
                                                id = Id.toolbar
                                                val toolbar: View? = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id)
                                                if (toolbar != null) {
                                                    // The root must be a ConstraintLayout or this cast
                                                    // throws ClassCastException; description1TextView
                                                    // and okButton fill the binding's two view slots,
                                                    // and the other found views are not kept.
                                                    return TextButtonBinding(rootView as ConstraintLayout, description1TextView, okButton)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric ID into a
        // readable package:type/name string for the message.
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
    }
}
