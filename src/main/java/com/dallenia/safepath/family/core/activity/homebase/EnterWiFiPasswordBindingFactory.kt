/*
 * Builds the Wi-Fi password screen binding. It inflates the screen's layout, then looks up the
 * enter button, password view, SSID text and toolbar in turn, and fails with the name of the first
 * view it cannot find.
 */
package com.dallenia.safepath.family.core.activity.homebase

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.component.PasswordView
import com.dallenia.safepath.family.core.databinding.PasswordBinding

class EnterWiFiPasswordBindingFactory(
    private val activity: HomeBaseEnterWiFiPasswordActivity,
) : Function0<PasswordBinding> {
    override operator fun invoke(): PasswordBinding {
        val root = activity.layoutInflater.inflate(LayoutResourceIds.activity_home_base_enter_wifi_password, null, false)
        // Id of the view being looked up, reported when it is missing
        var missingId = ViewIdHolder.enter_button

        // Each failed lookup returns from this labelled block only, so control falls through to
        // the throw below with missingId still naming that view. For example, a missing
        // password_view puts its resource name in the message.
        run root@ {
            val enterButton =
                androidx.viewbinding.ViewBindings.findChildViewById(root, missingId) as Button?
                    ?: return@root
            // missingId is set before each lookup so that the error names the right view.
            missingId = ViewIdHolder.password_view
            val passwordView =
                androidx.viewbinding.ViewBindings.findChildViewById(root, missingId) as PasswordView?
                    ?: return@root
            missingId = ViewIdHolder.ssid_text_view
            val ssidTextView =
                androidx.viewbinding.ViewBindings.findChildViewById(root, missingId) as TextView?
                    ?: return@root
            missingId = ViewIdHolder.toolbar
            val toolbar =
                androidx.viewbinding.ViewBindings.findChildViewById(root, missingId) as View?
                    ?: return@root
            com.skydoves.balloon.databinding.SingleViewBinding.bindToolbar(toolbar)
            // The inflated root must be a ConstraintLayout, or this cast throws.
            return PasswordBinding(root as ConstraintLayout, enterButton, passwordView, ssidTextView)
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
