/*
 * Builds the DriveProviderInfoBinding as the initializer for the activity's lazy binding delegate.
 * It inflates the layout with no parent, looks up each required child by ID, binds the app bar's
 * toolbar and returns the root with five text views. Any missing view throws a
 * NullPointerException that names its resource, so this binder and the layout must keep the same
 * IDs.
 */
package com.dallenia.safepath.family.core.debug.drive

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.att.securefamilyplus.databinding.AppBarBinding
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.databinding.DriveProviderInfoBinding

class DriveProviderInfoBinder(private val activity: DriveProviderInfoActivity) : () -> DriveProviderInfoBinding {
    override fun invoke(): DriveProviderInfoBinding {
        // Inflated with no parent and not attached; the activity attaches the root later through
        // setContentView.
        val rootView = activity.layoutInflater.inflate(LayoutResourceIds.activity_drive_provider_info, null, false)
        // Reused for each lookup so the exception message names the ID that was just searched.
        var id: Int

        id = ViewIdHolder.app_bar
        // findChildViewById returns null for an absent ID, which the elvis turns into the
        // exception. The toolbar is bound from this view, but the app bar is not kept in the
        // binding.
        val appBar = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(rootView, id) as View? ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
        AppBarBinding.bindToolbar(appBar)

        id = ViewIdHolder.build_version_text_view
        // The cast throws ClassCastException if the view with this ID is not a TextView.
        val buildVersionTextView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(rootView, id) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))

        id = ViewIdHolder.device_id_text_view
        val deviceIdTextView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(rootView, id) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))

        id = ViewIdHolder.provider_text_view
        val providerTextView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(rootView, id) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))

        id = ViewIdHolder.setup_status_text_view
        val setupStatusTextView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(rootView, id) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))

        id = ViewIdHolder.user_id_text_view
        val userIdTextView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(rootView, id) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))

        // The arguments must follow the constructor's parameter order (build version, device,
        // provider, setup status, user); swapping two would put each text in the other's view. The
        // root cast throws unless the layout's top element is a ConstraintLayout.
        return DriveProviderInfoBinding(
            rootView as ConstraintLayout,
            buildVersionTextView,
            deviceIdTextView,
            providerTextView,
            setupStatusTextView,
            userIdTextView,
        )
    }
}
