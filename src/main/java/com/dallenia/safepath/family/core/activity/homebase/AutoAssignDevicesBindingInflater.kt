/*
 * Inflates the auto-assign devices layout and builds a `SwitchButtonBinding` from it, exposing
 * only the root, the switch and the continue button. The description and image are looked up only
 * to prove they exist. Any missing required view throws a `NullPointerException` carrying its
 * resource name. The toolbar is found and passed to `bindToolbar` before the binding is returned.
 */
package com.dallenia.safepath.family.core.activity.homebase

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.databinding.SwitchButtonBinding

class AutoAssignDevicesBindingInflater(private val activity: HomeBaseAutoAssignDevicesActivity) : () -> SwitchButtonBinding {
    override fun invoke(): SwitchButtonBinding {
        val rootView = activity.layoutInflater.inflate(LayoutResourceIds.activity_home_base_auto_assign_devices, null, false)
        // Presence-only checks: the description and image are required by the layout but are not
        // stored in the binding.
        ViewBindings.findChildViewById(rootView, ViewIdHolder.auto_assign_devices_description) as TextView?
            ?: return rootView.missingResourceId(ViewIdHolder.auto_assign_devices_description)
        ViewBindings.findChildViewById(rootView, ViewIdHolder.auto_assign_home_base_image) as ImageView?
            ?: return rootView.missingResourceId(ViewIdHolder.auto_assign_home_base_image)
        // A view with this id that is not a `SwitchCompat` fails the cast with
        // `ClassCastException` rather than the missing-view error.
        val autoAssignSwitch: SwitchCompat = ViewBindings.findChildViewById(rootView, ViewIdHolder.auto_assign_switch) as SwitchCompat?
            ?: return rootView.missingResourceId(ViewIdHolder.auto_assign_switch)
        val continueButton: Button = ViewBindings.findChildViewById(rootView, ViewIdHolder.continue_button) as Button?
            ?: return rootView.missingResourceId(ViewIdHolder.continue_button)
        val toolbar: View = ViewBindings.findChildViewById(rootView, ViewIdHolder.toolbar)
            ?: return rootView.missingResourceId(ViewIdHolder.toolbar)
        com.skydoves.balloon.databinding.SingleViewBinding.bindToolbar(toolbar)
        // The root cast requires a `ConstraintLayout` at the top of the layout.
        return SwitchButtonBinding(rootView as ConstraintLayout, autoAssignSwitch, continueButton)
    }

    /**
     * An extension on the root, so the message resolves the id through that view's resources;
     * returning `Nothing` lets it end each elvis branch.
     */
    private fun View.missingResourceId(id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
}
