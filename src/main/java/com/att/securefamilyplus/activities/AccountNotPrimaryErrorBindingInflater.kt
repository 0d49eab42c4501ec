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
 * Inflates the screen's layout and checks every required child view before building the binding;
 * only the root, the description text view and the OK button are kept in the result.
 */
class AccountNotPrimaryErrorBindingInflater(private val activity: AccountNotPrimaryErrorActivity) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        val layoutInflater = activity.layoutInflater
        // Inflated with no parent and not attached, so the caller decides where the root goes.
        val inflate = layoutInflater.inflate(Layout.activity_account_not_primary_error, null, false)
        // The id is updated before each lookup so that, on failure, the exception names the first
        // view that was not found.
        var id = Id.description1_layout
        val linearLayoutCompat: LinearLayoutCompat? = androidx.viewbinding.ViewBindings.findChildViewById(inflate, id)
        if (linearLayoutCompat != null) {
            id = Id.description1_subtitle_text_view
            val textView: TextView? = androidx.viewbinding.ViewBindings.findChildViewById(inflate, id)
            if (textView != null) {
                id = Id.description1_text_view
                val textView2: TextView? = androidx.viewbinding.ViewBindings.findChildViewById(inflate, id)
                if (textView2 != null) {
                    id = Id.description2_layout
                    val linearLayoutCompat2: LinearLayoutCompat? = androidx.viewbinding.ViewBindings.findChildViewById(inflate, id)
                    if (linearLayoutCompat2 != null) {
                        id = Id.description2_subtitle_text_view
                        val textView3: TextView? = androidx.viewbinding.ViewBindings.findChildViewById(inflate, id)
                        if (textView3 != null) {
                            id = Id.description2_text_view
                            val textView4: TextView? = androidx.viewbinding.ViewBindings.findChildViewById(inflate, id)
                            if (textView4 != null) {
                                id = Id.ok_button
                                val button: Button? = androidx.viewbinding.ViewBindings.findChildViewById(inflate, id)
                                if (button != null) {
                                    id = Id.scroll_view
                                    val scrollView: ScrollView? = androidx.viewbinding.ViewBindings.findChildViewById(inflate, id)
                                    if (scrollView != null) {
                                        id = Id.slide_image
                                        val imageView: ImageView? = androidx.viewbinding.ViewBindings.findChildViewById(inflate, id)
                                        if (imageView != null) {
                                            id = Id.title_text_View
                                            val textView5: TextView? = androidx.viewbinding.ViewBindings.findChildViewById(inflate, id)
                                            if (textView5 != null) {
                                                id = Id.toolbar
                                                val view: View? = androidx.viewbinding.ViewBindings.findChildViewById(inflate, id)
                                                if (view != null) {
                                                    // The root is cast to ConstraintLayout; a different
                                                    // root type in the layout throws ClassCastException
                                                    // here.
                                                    return TextButtonBinding(inflate as ConstraintLayout, textView2, button)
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
        // Reached only when a lookup returns null; the message carries the resource name of the id
        // that failed.
        throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(id))
    }
}
