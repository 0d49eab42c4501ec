package com.att.securefamilyplus.activities

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.att.securefamilyplus.Id
import com.att.securefamilyplus.Layout
import com.att.securefamilyplus.databinding.ProfilePairBinding
import com.att.securefamilyplus.databinding.ProfileTypeBinding
import kotlin.jvm.internal.Lambda

/**
 * Inflates the two-chooser layout and binds each container as its own profile-type binding.
 */
class ReplaceDoubleChooserBindingInflater(private val activity: ReplaceDoubleChooserActivity) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        val layoutInflater = activity.layoutInflater
        val inflate = layoutInflater.inflate(Layout.activity_double_chooser, null, false)
        var id = Id.first_container
        val view: View? = androidx.viewbinding.ViewBindings.findChildViewById(inflate, id)
        if (view != null) {
            // Binding happens only after the container is found, so the inner binding also checks
            // its own views.
            val viewProfileTypeBinding = ProfileTypeBinding.bind(view)
            id = Id.second_container
            val view2: View? = androidx.viewbinding.ViewBindings.findChildViewById(inflate, id)
            if (view2 != null) {
                val viewProfileTypeBinding2 = ProfileTypeBinding.bind(view2)
                id = Id.toolbar
                val view3: View? = androidx.viewbinding.ViewBindings.findChildViewById(inflate, id)
                // The toolbar is required but is not kept in the binding.
                if (view3 != null) {
                    return ProfilePairBinding(inflate as ConstraintLayout, viewProfileTypeBinding, viewProfileTypeBinding2)
                }
            }
        }
        // Reports the last id tried, which is the first one that was missing.
        throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(id))
    }
}
