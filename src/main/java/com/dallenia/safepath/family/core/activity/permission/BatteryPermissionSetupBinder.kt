/*
 * Builds the view binding for the battery permission setup screen. invoke inflates the layout
 * unattached, then finds each required view in order inside nested let blocks, setting viewId
 * before each lookup. If any view is missing, control drops to the end, where the exception names
 * the id that failed. When all views are found, the toolbar goes to bindToolbar and a binding is
 * returned that holds the change-now button, the description, skip and title views, and the root.
 */
package com.dallenia.safepath.family.core.activity.permission

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.databinding.ActivityBatteryPermissionSetupBinding

class BatteryPermissionSetupBinder(private val activity: BatteryPermissionSetupActivity) :
    Function0<ActivityBatteryPermissionSetupBinding> {
    override fun invoke(): ActivityBatteryPermissionSetupBinding {
        val root = activity.layoutInflater.inflate(R.layout.activity_battery_permission_setup, null, false)

        // Holds the id being looked up, so a missing view can be named in the error below.
        var viewId = R.id.battery_permission_setup_change_now
        (androidx.viewbinding.ViewBindings.findChildViewById(root, viewId) as Button?)?.let { batteryPermissionSetupChangeNow ->
            viewId = R.id.battery_permission_setup_desc
            (androidx.viewbinding.ViewBindings.findChildViewById(root, viewId) as TextView?)?.let { batteryPermissionSetupDesc ->
                viewId = R.id.battery_permission_setup_logo
                (androidx.viewbinding.ViewBindings.findChildViewById(root, viewId) as ImageView?)?.let {
                    // The logo lookup's result is unused; it only stops the chain when the logo
                    // view is absent.
                    viewId = R.id.battery_permission_setup_skip
                    (androidx.viewbinding.ViewBindings.findChildViewById(root, viewId) as TextView?)?.let { batteryPermissionSetupSkip ->
                        viewId = R.id.battery_permission_setup_title
                        (androidx.viewbinding.ViewBindings.findChildViewById(root, viewId) as TextView?)?.let { batteryPermissionSetupTitle ->
                            viewId = R.id.button_guideline
                            (androidx.viewbinding.ViewBindings.findChildViewById(root, viewId) as Guideline?)?.let {
                                // The guideline and toolbar are required here too, but only the
                                // toolbar is used, for bindToolbar.
                                viewId = R.id.toolbar
                                (androidx.viewbinding.ViewBindings.findChildViewById(root, viewId) as View?)?.let { toolbar ->
                                    com.skydoves.balloon.databinding.SingleViewBinding.bindToolbar(toolbar)
                                    // Argument order must match the binding's constructor, with
                                    // the root cast to ConstraintLayout passed last.
                                    return ActivityBatteryPermissionSetupBinding(
                                        batteryPermissionSetupChangeNow,
                                        batteryPermissionSetupDesc,
                                        batteryPermissionSetupSkip,
                                        batteryPermissionSetupTitle,
                                        root as ConstraintLayout,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // viewId holds the first missing id, for example R.id.battery_permission_setup_skip when
        // the skip view is absent. The caller gets a NullPointerException rather than a null
        // binding.
        val resourceName = root.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
