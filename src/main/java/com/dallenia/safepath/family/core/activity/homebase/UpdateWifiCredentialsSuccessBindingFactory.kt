/*
 * Builds the Wi-Fi credentials success screen binding. It inflates the layout and requires five
 * child views in order, but keeps only the root and the OK button in the returned
 * ButtonOnlyBinding.
 */
package com.dallenia.safepath.family.core.activity.homebase

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.databinding.ButtonOnlyBinding

class UpdateWifiCredentialsSuccessBindingFactory(
    private val activity: HomeBaseUpdateWifiCredentialsSuccessActivity,
) : Function0<ButtonOnlyBinding> {
    override operator fun invoke(): ButtonOnlyBinding {
        val root = activity.layoutInflater.inflate(LayoutResourceIds.activity_homebase_update_wifi_credentials_success, null, false)
        // Id of the view being looked up, reported when it is missing
        var missingId = ViewIdHolder.delay_disclaimer_text_view

        // Any null lookup exits this labelled block and reaches the throw, where missingId names
        // the view that was not found. For instance, the message names ok_button if only that view
        // is absent.
        run root@ {
            androidx.viewbinding.ViewBindings.findChildViewById(root, missingId) as TextView?
                ?: return@root
            missingId = ViewIdHolder.description_text_view
            androidx.viewbinding.ViewBindings.findChildViewById(root, missingId) as TextView?
                ?: return@root
            missingId = ViewIdHolder.ok_button
            val okButton =
                androidx.viewbinding.ViewBindings.findChildViewById(root, missingId) as Button?
                    ?: return@root
            missingId = ViewIdHolder.toolbar
            val toolbar =
                androidx.viewbinding.ViewBindings.findChildViewById(root, missingId) as View?
                    ?: return@root
            // The toolbar is bound before the success image is checked, so a missing image still
            // throws after bindToolbar has run.
            com.skydoves.balloon.databinding.SingleViewBinding.bindToolbar(toolbar)
            missingId = ViewIdHolder.wifi_credentials_updated_image
            androidx.viewbinding.ViewBindings.findChildViewById(root, missingId) as ImageView?
                ?: return@root
            // Fails with a cast exception if the layout root is not a ConstraintLayout.
            return ButtonOnlyBinding(root as ConstraintLayout, okButton)
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
