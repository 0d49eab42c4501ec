/*
 * Builds a DefaultDeviceBinding by inflating the activity_default_devices layout with the
 * activity's layout inflater and looking up its required child views by id. The views are checked
 * in a fixed order. The first one not found stops the build with a NullPointerException that names
 * that view's resource. The binding is created around the root view only when every checked view
 * is present.
 */
package com.dallenia.safepath.family.core.activity.detail

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.databinding.DefaultDeviceBinding

class DefaultDeviceBindingLambda(
    private val activity: DefaultDeviceActivity
) : () -> DefaultDeviceBinding {
    override fun invoke(): DefaultDeviceBinding {
        // Inflated without a parent and not attached, so the returned root still has to be placed
        // by whoever uses the binding.
        val rootView = activity.layoutInflater.inflate(R.layout.activity_default_devices, null, false)
        val defaultDeviceDescription =
            androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.default_device_description) as TextView?
        val imageView =
            androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.default_device_image) as ImageView?
        val defaultDeviceListButton =
            androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.default_device_list_button) as TextView?
        val defaultDeviceSetDefaultButton =
            androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.default_device_set_default_button) as Button?
        val defaultDeviceTitle =
            androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.default_device_title) as TextView?
        var missingId: String? = null
        // If several views are missing, only the first in this order is reported: description,
        // image, list button, set-default button, then title.
        if (defaultDeviceDescription == null) {
            missingId = rootView.resources.getResourceName(R.id.default_device_description)

            // If `missingId` is not null, then a view is missing
        } else if (imageView == null) {
            missingId = rootView.resources.getResourceName(R.id.default_device_image)
        } else if (defaultDeviceListButton == null) {
            missingId = rootView.resources.getResourceName(R.id.default_device_list_button)
        } else if (defaultDeviceSetDefaultButton == null) {
            missingId =
                rootView.resources.getResourceName(R.id.default_device_set_default_button)
        } else if (defaultDeviceTitle == null) {
            missingId =
                rootView.resources.getResourceName(R.id.default_device_title)
        } else {
            // The root must be a ConstraintLayout or this cast throws. The image view is checked
            // above but is not passed to the binding.
            return DefaultDeviceBinding(
                rootView as ConstraintLayout,
                defaultDeviceDescription,
                defaultDeviceListButton,
                defaultDeviceSetDefaultButton,
                defaultDeviceTitle
            )
        }
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
}
