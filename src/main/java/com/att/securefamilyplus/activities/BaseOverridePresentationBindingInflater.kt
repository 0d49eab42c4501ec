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
 * Inflates the override presentation layout; the text container's children are looked up inside
 * that container rather than from the root.
 */
class BaseOverridePresentationBindingInflater(private val activity: BaseOverridePresentationActivity) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        val layoutInflater = activity.layoutInflater
        val inflate = layoutInflater.inflate(Layout.activity_override_presentation, null, false)
        // The id is updated before each lookup so that the exception names the view that failed.
        var id = Id.get_started_button
        val button: Button? = androidx.viewbinding.ViewBindings.findChildViewById(inflate, id)
        if (button != null) {
            id = Id.scroll_view
            val scrollView: ScrollView? = androidx.viewbinding.ViewBindings.findChildViewById(inflate, id)
            if (scrollView != null) {
                id = Id.slide_image
                val imageView: ImageView? = androidx.viewbinding.ViewBindings.findChildViewById(inflate, id)
                if (imageView != null) {
                    id = Id.text_container
                    val view: View? = androidx.viewbinding.ViewBindings.findChildViewById(inflate, id)
                    if (view != null) {
                        id = Id.filter_image_view
                        val imageView2: ImageView? = androidx.viewbinding.ViewBindings.findChildViewById(view, id)
                        if (imageView2 != null) {
                            id = Id.filter_text_view
                            val textView: TextView? = androidx.viewbinding.ViewBindings.findChildViewById(view, id)
                            if (textView != null) {
                                id = Id.location_image_view
                                val imageView3: ImageView? = androidx.viewbinding.ViewBindings.findChildViewById(view, id)
                                if (imageView3 != null) {
                                    id = Id.location_text_view
                                    val textView2: TextView? = androidx.viewbinding.ViewBindings.findChildViewById(view, id)
                                    if (textView2 != null) {
                                        id = Id.slide_title
                                        val textView3: TextView? = androidx.viewbinding.ViewBindings.findChildViewById(view, id)
                                        if (textView3 != null) {
                                            id = Id.time_limits_image_view
                                            val imageView4: ImageView? = androidx.viewbinding.ViewBindings.findChildViewById(view, id)
                                            if (imageView4 != null) {
                                                id = Id.time_limits_text_view
                                                val textView4: TextView? = androidx.viewbinding.ViewBindings.findChildViewById(view, id)
                                                if (textView4 != null) {
                                                    // The text container must be a ConstraintLayout.
                                                    view as ConstraintLayout
                                                    return SingleButtonBinding(inflate as ConstraintLayout, button)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reports a child missing from the text container; its resources are
                        // resolved through the container.
                        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
                    }
                }
            }
        }
        // Reports a view missing from the root, or the text container itself.
        throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(id))
    }
}
