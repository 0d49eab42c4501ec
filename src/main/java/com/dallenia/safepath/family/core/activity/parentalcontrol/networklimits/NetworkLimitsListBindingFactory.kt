/*
 * Builds the view binding for the network limits list screen. It inflates the layout, looks up the
 * three progress rows, the header and the toolbar by ID, and throws naming the first one missing.
 * Because it is a Function0, NetworkLimitsListActivity can pass it to lazy and build the binding
 * once, on first access.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.networklimits

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.avast.android.ui.ScreenHeader
import com.avast.android.ui.view.list.ProgressActionRow
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.databinding.ActivityNetworkLimitsListBinding

class NetworkLimitsListBindingFactory(
    private val activity: NetworkLimitsListActivity,
) : Function0<ActivityNetworkLimitsListBinding> {
    override fun invoke(): ActivityNetworkLimitsListBinding {
        val root = activity.layoutInflater.inflate(R.layout.activity_network_limits_limit_list, null, false)

        // Holds the ID of the lookup in progress, so the throw below reports the first view that
        // was not found.
        var missingId: Int = R.id.call_progress_bar

        val callProgressBar = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.call_progress_bar) as ProgressActionRow?

        if (callProgressBar != null) {
            missingId = R.id.data_progress_bar

            val dataProgressBar = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.data_progress_bar) as ProgressActionRow?

            if (dataProgressBar != null) {
                missingId = R.id.text_progress_bar

                val textProgressBar = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.text_progress_bar) as ProgressActionRow?

                if (textProgressBar != null) {
                    missingId = R.id.title

                    val title = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.title) as ScreenHeader?

                    if (title != null) {
                        missingId = R.id.toolbar

                        // The toolbar is fetched as a plain View and only its presence is
                        // required. It is handed to bindToolbar but is not kept in the returned
                        // binding.
                        val toolbar: View? = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.toolbar)

                        if (toolbar != null) {
                            com.skydoves.balloon.databinding.SingleViewBinding.bindToolbar(toolbar)
                            // The root must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            return ActivityNetworkLimitsListBinding(
                                root as ConstraintLayout,
                                callProgressBar,
                                dataProgressBar,
                                textProgressBar,
                                title,
                            )
                        }
                    }
                }
            }
        }

        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(missingId)))
    }
}
