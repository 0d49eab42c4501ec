/*
 * Builds the ButtonLabelBinding that SessionInfoActivity creates lazily from the session-info
 * layout. Each required view is looked up by ID, and a missing one throws a NullPointerException
 * with its resource name, so this binder and the layout must keep matching IDs. Only the copy
 * button and the token value label go into the binding; the app bar view is used only to bind the
 * toolbar.
 */
package com.dallenia.safepath.family.core.debug.session

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.att.securefamilyplus.databinding.AppBarBinding
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.databinding.ButtonLabelBinding

class SessionInfoBinder(private val activity: SessionInfoActivity) : () -> ButtonLabelBinding {
    override fun invoke(): ButtonLabelBinding {
        // Inflated with no parent and not attached; the activity attaches the root through
        // setContentView.
        val rootView = activity.layoutInflater.inflate(LayoutResourceIds.activity_session_info, null, false)
        var id: Int

        id = ViewIdHolder.app_bar
        val appBar = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(rootView, id) as View? ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
        AppBarBinding.bindToolbar(appBar)

        id = ViewIdHolder.copy_token_button
        // The copy_token_button view becomes actionButton, which the activity wires to the
        // clipboard copy.
        val actionButton = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(rootView, id) as Button? ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))

        id = ViewIdHolder.debug_token
        androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(rootView, id) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))

        id = ViewIdHolder.debug_token_value
        // The debug_token_value view becomes labelText: onResume writes the token into it, and the
        // copy action reads it back.
        val labelText = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(rootView, id) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))

        // The root cast throws ClassCastException unless the layout's top element is a
        // ConstraintLayout.
        return ButtonLabelBinding(
            rootView as ConstraintLayout,
            actionButton,
            labelText,
        )
    }
}
