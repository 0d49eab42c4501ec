/*
 * Runs one of three one-shot jobs on layout, picked by mode. Mode 0 refreshes the profile and
 * devices, starts location updates and checks alerts. Mode 1 sets the map button margins, and any
 * other value sets the bottom sheet's starting state. Each job first removes this listener, so it
 * runs on the first layout pass only.
 */
package com.dallenia.safepath.family.core.activity.profile

import android.view.View
import android.view.ViewGroup

class LayoutChangeHandler(val activity: ProfileDetailsActivity, val mode: Int) : View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        fun refreshOnLayout() {
            view.removeOnLayoutChangeListener(this)
            activity.refreshProfileAndDevices()
            activity.startLocationUpdates()
            activity.checkForProfileAlerts()
        }

        fun applyMapMargins() {
            view.removeOnLayoutChangeListener(this)
            val margin = com.bumptech.glide.DisplayHelpers.dpToPx(activity, 16.0f).toInt()
            val topParams = activity.binding.mapStyleImageView.layoutParams as ViewGroup.MarginLayoutParams
            topParams.topMargin = activity.mapPaddingTop + margin
            val bottomParams = activity.binding.mapRecenterImageView.layoutParams as ViewGroup.MarginLayoutParams
            // Example: with 16 dp giving 48 px, a sheet top of 1200 and a barrier bottom of 300
            // put the bottom margin at 1548 px.
            bottomParams.bottomMargin = (activity.bottomSheetBinding.rootView.top + activity.bottomSheetBinding.barrier.bottom) + margin
        }

        fun applyInitialSheetState() {
            view.removeOnLayoutChangeListener(this)
            // Only a direct visit focuses the map and logs the page view; arrivals from the hub or
            // a notification leave the map unfocused.
            if (!activity.isComingFromHub && !activity.isComingFromNotification) {
                activity.bottomSheetBehavior?.let {
                    it.state = 4.toInt()
                }
                activity.profileDetailsMapManager.mapState.isMapFocused = true
                activity.analytics.broadcastEvent("ProfileMapPgView")
            } else {
                activity.bottomSheetBehavior?.let {
                    it.state = 6.toInt()
                }
                activity.profileDetailsMapManager.mapState.isMapFocused = false
            }
        }
        when(mode) {
            0 -> refreshOnLayout()
            1 -> applyMapMargins()
            else -> applyInitialSheetState()
        }
    }
}
