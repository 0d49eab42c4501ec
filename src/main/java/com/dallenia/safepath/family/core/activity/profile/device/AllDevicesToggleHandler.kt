/*
 * Click handler that expands or collapses the all-devices list. It logs an analytics event,
 * rotates the arrow 180 degrees in the matching direction and starts the activity's in or out
 * animation on the list. It then records the new state on the activity and updates the toggle's
 * accessibility description to match.
 */
package com.dallenia.safepath.family.core.activity.profile.device

import android.view.View
import android.view.animation.AnimationUtils
import com.dallenia.safepath.family.core.AnimationResources
import com.dallenia.safepath.family.core.StringResourceIds

class AllDevicesToggleHandler(private val activity: ProfileDevicesActivity) : Function1<View, Unit> {
    override operator fun invoke(it: View) {
        activity.analytics.broadcastEvent("DeviceListAllDevicesSelectedBtn")
        val allDevicesRecyclerView = activity.binding.allDevicesRecyclerView
        // The target state is the opposite of the current one, so a list that is not yet VISIBLE
        // means this click expands it.
        val visible = allDevicesRecyclerView.visibility != View.VISIBLE
        val arrowView = activity.binding.arrowImageView
        val rotateId = if (visible) AnimationResources.rotate_ccw_180 else AnimationResources.rotate_cw_180
        val rotate = AnimationUtils.loadAnimation(activity, rotateId)
        // fillAfter keeps the arrow at its rotated angle after the animation ends instead of
        // snapping back.
        rotate.fillAfter = true
        arrowView.startAnimation(rotate)
        var animation = if (visible) activity.animationIn else activity.animationOut
        activity.binding.allDevicesRecyclerView.startAnimation(animation)
        activity.isAllDevicesListVisible = visible
        // When expanded, the description announces collapse as the next action; when collapsed, it
        // announces expand.
        if (activity.isAllDevicesListVisible) {
            activity.binding.seeAllConstraintLayout.contentDescription = activity.getString(com.dallenia.safepath.family.shared.StringResourceIds.profile_device_all_family_devices_collapse)
        } else {
            activity.binding.seeAllConstraintLayout.contentDescription = activity.getString(com.dallenia.safepath.family.shared.StringResourceIds.profile_device_all_family_devices_expand)
        }
    }
}
