package com.att.securefamilyplus.activities

import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.att.securefamilyplus.Id
import com.att.securefamilyplus.Layout
import com.att.securefamilyplus.databinding.ButtonLayoutBinding
import kotlin.jvm.internal.Lambda

/**
 * Inflates the sign-up success layout and checks all required views; the binding keeps only the
 * root and the continue button.
 */
class SignUpSuccessBindingInflater(private val activity: SignUpSuccessActivity) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        val layoutInflater = activity.layoutInflater
        val inflate = layoutInflater.inflate(Layout.activity_sign_up_success, null, false)
        // The id is updated before each lookup so that, on failure, the exception names the first
        // view that was not found.
        var id = Id.congrats_text_view
        val textView: TextView? = androidx.viewbinding.ViewBindings.findChildViewById(inflate, id)
        if (textView != null) {
            id = Id.constraintLayout
            val constraintLayout: ConstraintLayout? = androidx.viewbinding.ViewBindings.findChildViewById(inflate, id)
            if (constraintLayout != null) {
                id = Id.continue_button
                val button: Button? = androidx.viewbinding.ViewBindings.findChildViewById(inflate, id)
                if (button != null) {
                    id = Id.image
                    val imageView: ImageView? = androidx.viewbinding.ViewBindings.findChildViewById(inflate, id)
                    if (imageView != null) {
                        id = Id.number_one_description_text_view
                        val textView2: TextView? = androidx.viewbinding.ViewBindings.findChildViewById(inflate, id)
                        if (textView2 != null) {
                            id = Id.number_one_text_view
                            val textView3: TextView? = androidx.viewbinding.ViewBindings.findChildViewById(inflate, id)
                            if (textView3 != null) {
                                id = Id.number_two_description_text_view
                                val textView4: TextView? = androidx.viewbinding.ViewBindings.findChildViewById(inflate, id)
                                if (textView4 != null) {
                                    id = Id.number_two_text_view
                                    val textView5: TextView? = androidx.viewbinding.ViewBindings.findChildViewById(inflate, id)
                                    if (textView5 != null) {
                                        id = Id.scroll_view
                                        val scrollView: ScrollView? = androidx.viewbinding.ViewBindings.findChildViewById(inflate, id)
                                        if (scrollView != null) {
                                            id = Id.signed_up_text_view
                                            val textView6: TextView? = androidx.viewbinding.ViewBindings.findChildViewById(inflate, id)
                                            if (textView6 != null) {
                                                // The root must be a ConstraintLayout or the cast
                                                // throws.
                                                return ButtonLayoutBinding(inflate as ConstraintLayout, button)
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
        // Reached only when a lookup returns null.
        throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(id))
    }
}
