/*
 * Inflates the double chooser layout and returns a ProfilePairBinding built from the root and two
 * nested ProfileTypeBindings. Each container is bound as soon as it is found, and only then does
 * the next lookup run; the toolbar is checked for presence only. The first missing view ends the
 * chain with a NullPointerException naming its ID.
 */
package com.att.securefamilyplus.activities

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.att.securefamilyplus.Id
import com.att.securefamilyplus.Layout
import com.att.securefamilyplus.databinding.ProfilePairBinding
import com.att.securefamilyplus.databinding.ProfileTypeBinding
import kotlin.jvm.internal.Lambda

class ReplaceDoubleChooserBindingInflater(private val activity: ReplaceDoubleChooserActivity) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        val layoutInflater = activity.layoutInflater
        val rootView = layoutInflater.inflate(Layout.activity_double_chooser, null, false)
        var id = Id.first_container
        val firstContainer: View? = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id)
        if (firstContainer != null) {
            // Binding happens here, before second_container is looked up, so any failure inside
            // bind surfaces ahead of the later checks.
            val firstContainerBinding = ProfileTypeBinding.bind(firstContainer)
            id = Id.second_container
            val secondContainer: View? = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id)
            if (secondContainer != null) {
                val secondContainerBinding = ProfileTypeBinding.bind(secondContainer)
                id = Id.toolbar
                val toolbar: View? = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id)
                if (toolbar != null) {
                    // The cast requires a ConstraintLayout root; both child bindings are passed on
                    // exactly as built above.
                    return ProfilePairBinding(rootView as ConstraintLayout, firstContainerBinding, secondContainerBinding)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
    }
}
