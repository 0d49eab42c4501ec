/*
 * Inflates the safe-zone family members layout and builds a RecyclerButtonBinding from it by
 * looking up each required child view in a fixed order, the recycler view, the create-area button,
 * the toolbar and the top layout, then the bell icon and the notify switch inside the top layout.
 * Each lookup is nested under the null check of the one before, so the first missing view stops
 * the chain. The id of the failed lookup stays in a variable, and a NullPointerException carrying
 * that view's resource name is thrown. The activity calls this once through its lazy binding
 * property.
 */
package com.dallenia.safepath.family.core.activity.safezone

import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.att.securefamilyplus.databinding.AppBarBinding
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.databinding.RecyclerButtonBinding

class SafeZonesBindingFactory(
    private val activity: SafeZonesFamilyMembersActivity
) : () -> RecyclerButtonBinding {
    override fun invoke(): RecyclerButtonBinding {
        // Inflated with no parent and not attached; the activity attaches the root itself through
        // setContentView.
        val view = activity.layoutInflater.inflate(LayoutResourceIds.activity_safe_zones_family_members, null, false)

        // viewId is reassigned before every lookup, so when a lookup returns null it still holds
        // the id that failed, and the throw at the end names that view.
        var viewId = ViewIdHolder.family_members_recycler_view
        val familyMembersRecyclerView = androidx.viewbinding.ViewBindings.findChildViewById(view, viewId) as RecyclerView?
        if (familyMembersRecyclerView != null) {
            viewId = ViewIdHolder.safeZone_create_area_button
            val safeZoneCreateAreaButton = androidx.viewbinding.ViewBindings.findChildViewById(view, viewId) as Button?
            if (safeZoneCreateAreaButton != null) {
                viewId = ViewIdHolder.toolbar
                val toolbar = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, viewId)
                if (toolbar != null) {
                    // bindToolbar runs as soon as the toolbar is found, so it has already run if a
                    // later lookup fails and throws.
                    com.skydoves.balloon.databinding.SingleViewBinding.bindToolbar(toolbar)

                    viewId = ViewIdHolder.top_layout
                    val topLayout = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, viewId)
                    if (topLayout != null) {
                        // ids inside the top layout are resolved against the top layout itself
                        var topLayoutViewId = ViewIdHolder.bell_icon
                        val bellIcon = androidx.viewbinding.ViewBindings.findChildViewById(topLayout, topLayoutViewId) as ImageView?
                        if (bellIcon != null) {
                            topLayoutViewId = ViewIdHolder.notified_switch_button
                            val notifiedSwitchButton =
                                androidx.viewbinding.ViewBindings.findChildViewById(topLayout, topLayoutViewId) as SwitchCompat?
                            if (notifiedSwitchButton != null) {
                                // The top layout is cast to ConstraintLayout, so a top layout of
                                // another type fails with ClassCastException rather than the
                                // missing-view exception.
                                val topLayoutBinding =
                                    AppBarBinding(topLayout as ConstraintLayout, bellIcon, notifiedSwitchButton, 10)
                                return RecyclerButtonBinding(
                                    view as ConstraintLayout,
                                    familyMembersRecyclerView,
                                    safeZoneCreateAreaButton,
                                    topLayoutBinding
                                )
                            }
                        }
                        // Reached only when the bell icon or the switch is missing;
                        // topLayoutViewId holds whichever failed, e.g. bell_icon when the icon is
                        // null, because the switch lookup never ran.
                        val resourceName = topLayout.resources.getResourceName(topLayoutViewId)
                        throw NullPointerException("Missing required view with ID: " + resourceName)
                    }
                }
            }
        }

        // Reached when the recycler view, button, toolbar or top layout is missing, e.g. viewId is
        // toolbar when the first two were found and the toolbar was not.
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
