/*
 * Inflates the sign-up success layout and returns a ButtonLayoutBinding holding the root and the
 * continue button. Ten views are looked up in a fixed order, each only after the previous one was
 * found, and the first one missing raises a NullPointerException naming its ID. Apart from the
 * continue button, the found views serve only as presence checks.
 */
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
 * Each invoke inflates a new, detached view tree from the activity's layout inflater.
 */
class SignUpSuccessBindingInflater(private val activity: SignUpSuccessActivity) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        val layoutInflater = activity.layoutInflater
        val rootView = layoutInflater.inflate(Layout.activity_sign_up_success, null, false)
        // id is overwritten before every lookup, so at the throw it names the first view that was
        // not found; with image missing, for example, the message ends in ...:id/image.
        var id = Id.congrats_text_view
        val congratsTextView: TextView? = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id)
        if (congratsTextView != null) {
            // Id.constraintLayout names a nested view found by searching below the root; it is
            // separate from the root layout that is cast at the end.
            id = Id.constraintLayout
            val constraintLayout: ConstraintLayout? = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id)
            if (constraintLayout != null) {
                id = Id.continue_button
                val continueButton: Button? = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id)
                if (continueButton != null) {
                    id = Id.image
                    val image: ImageView? = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id)
                    if (image != null) {
                        id = Id.number_one_description_text_view
                        val numberOneDescriptionTextView: TextView? = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id)
                        if (numberOneDescriptionTextView != null) {
                            id = Id.number_one_text_view
                            val numberOneTextView: TextView? = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id)
                            if (numberOneTextView != null) {
                                id = Id.number_two_description_text_view
                                val numberTwoDescriptionTextView: TextView? = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id)
                                if (numberTwoDescriptionTextView != null) {
                                    id = Id.number_two_text_view
                                    val numberTwoTextView: TextView? = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id)
                                    if (numberTwoTextView != null) {
                                        id = Id.scroll_view
                                        val scrollView: ScrollView? = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id)
                                        if (scrollView != null) {
                                            id = Id.signed_up_text_view
                                            val signedUpTextView: TextView? = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id)
                                            if (signedUpTextView != null) {
                                                // The cast throws ClassCastException unless the
                                                // layout root is a ConstraintLayout; continueButton
                                                // is the only looked-up view the binding keeps.
                                                return ButtonLayoutBinding(rootView as ConstraintLayout, continueButton)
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
        // Reached only when a lookup returned null; getResourceName converts the numeric ID to its
        // package:type/name form for the message.
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
    }
}
