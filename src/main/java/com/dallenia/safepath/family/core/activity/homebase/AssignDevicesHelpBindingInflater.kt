/*
 * Inflates the assign-devices help layout and builds its binding, checking each required child
 * view before the binding exists. The class is a `Function0`, so an instance can serve directly as
 * a lazy initializer. Lookups run in a fixed order, and the first missing view stops the build
 * with a `NullPointerException` naming that view's resource. Four lookups only prove a view is
 * present and discard it. The toolbar is passed to `bindToolbar` before the last lookup, and the
 * root is cast to `ConstraintLayout` when the binding is constructed.
 */
package com.dallenia.safepath.family.core.activity.homebase

import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.databinding.ActivityHomeBaseAssignDevicesHelpBinding

/**
 * Holds the activity only to reach its `layoutInflater`; each call to `invoke` inflates a fresh
 * view tree.
 */
class AssignDevicesHelpBindingInflater(private val activity: HomeBaseAssignDevicesHelpActivity) :
    Function0<ActivityHomeBaseAssignDevicesHelpBinding> {
    override fun invoke(): ActivityHomeBaseAssignDevicesHelpBinding {
        // Inflated with no parent and not attached, so the caller must set the returned root as
        // content itself.
        val rootView = activity.layoutInflater
            .inflate(LayoutResourceIds.activity_home_base_assign_devices_help, null, false)
        // The `as TextView?` cast tolerates a missing view, which is handled by the elvis branch,
        // but a view of another type throws `ClassCastException` instead.
        val android10TitleTextView = ViewBindings.findChildViewById(rootView, ViewIdHolder.android_10_title_text_view) as TextView?
            ?: return missingResourceId(rootView, ViewIdHolder.android_10_title_text_view)
        // Presence-only check: the view is required by the layout but is not kept in the binding.
        ViewBindings.findChildViewById(rootView, ViewIdHolder.description_1_text_view) as TextView?
            ?: return missingResourceId(rootView, ViewIdHolder.description_1_text_view)
        ViewBindings.findChildViewById(rootView, ViewIdHolder.description_2_text_view) as TextView?
            ?: return missingResourceId(rootView, ViewIdHolder.description_2_text_view)
        val description3TextView = ViewBindings.findChildViewById(rootView, ViewIdHolder.description_3_text_view) as TextView?
            ?: return missingResourceId(rootView, ViewIdHolder.description_3_text_view)
        ViewBindings.findChildViewById(rootView, ViewIdHolder.description_4_text_view) as TextView?
            ?: return missingResourceId(rootView, ViewIdHolder.description_4_text_view)
        val devicesDistinctionTitleTextView = ViewBindings.findChildViewById(rootView, ViewIdHolder.devices_distinction_title_text_view) as TextView?
            ?: return missingResourceId(rootView, ViewIdHolder.devices_distinction_title_text_view)
        val kidTitleTextView = ViewBindings.findChildViewById(rootView, ViewIdHolder.kid_title_text_view) as TextView?
            ?: return missingResourceId(rootView, ViewIdHolder.kid_title_text_view)
        ViewBindings.findChildViewById(rootView, ViewIdHolder.scrollview) as ScrollView?
            ?: return missingResourceId(rootView, ViewIdHolder.scrollview)
        // No type is required for the toolbar: any view with this id is accepted.
        val toolbar: View = ViewBindings.findChildViewById(rootView, ViewIdHolder.toolbar)
            ?: return missingResourceId(rootView, ViewIdHolder.toolbar)
        com.skydoves.balloon.databinding.SingleViewBinding.bindToolbar(toolbar)
        // If this lookup throws, `bindToolbar` has already run on a tree that is then never
        // returned.
        val unsupportedDevicesTitleTextView = ViewBindings.findChildViewById(rootView, ViewIdHolder.unsupported_devices_title_text_view) as TextView?
            ?: return missingResourceId(rootView, ViewIdHolder.unsupported_devices_title_text_view)
        // The layout's root must be a `ConstraintLayout`, or this cast throws. Only the five kept
        // text views are passed, in the constructor's parameter order.
        return ActivityHomeBaseAssignDevicesHelpBinding(
            rootView as ConstraintLayout,
            android10TitleTextView,
            description3TextView,
            devicesDistinctionTitleTextView,
            kidTitleTextView,
            unsupportedDevicesTitleTextView
        )
    }

    /**
     * Returns `Nothing`, so it can end an elvis expression. `getResourceName` turns the integer id
     * into a readable resource name for the message.
     */
    private fun missingResourceId(rootView: View, id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
}
