/*
 * Reacts to a bottom sheet's movement and state changes for one of two screens, chosen by mode: 0
 * drives a TripDetailsActivity, and any other value drives a ProfileDetailsActivity. The activity
 * must match the mode, and extra must be a Ref.BooleanRef for mode 0 or the sheet's
 * BottomSheetBehavior otherwise, or the casts throw. The offset method keeps map padding and the
 * floating controls in step with the sheet's top edge. The state method centers the map, toggles
 * controls and records the last settled state, which the profile path reads on the next change.
 */
package com.dallenia.safepath.family.core.activity.detail

import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.b
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity
import com.dallenia.safepath.family.core.activity.profile.ProfileDetailsActivity
import com.dallenia.safepath.family.core.geofence.ViewUtils
import com.dallenia.safepath.family.core.map.DeviceMarkerController
import com.dallenia.safepath.family.core.map.MapDeviceState
import kotlin.jvm.internal.Ref

/**
 * mode and extra are fixed at construction, so one instance serves a single screen.
 */
class DetailsSheetCallback(val activity: BaseSessionActivity, val extra: Any?, val mode: Int) : b() {

  /**
   * Takes the sheet view and its slide offset. Map padding is the distance from the sheet's top to
   * the bottom of the parent, so the visible map ends at the sheet.
   */
  override fun b(view: View, slideOffset: Float) {
    when (mode) {
      0 -> {
        with(activity as TripDetailsActivity) {
          // Integer half of the coordinator height; below it the controls follow the sheet, and at
          // or above it they are held by a margin.
          val mapBottomHalf = binding.coordinatorLayout.height / 2
          mapPaddingBottom = binding.coordinatorLayout.height - view.top
          // map is nullable; until it exists, the padding is only stored in mapPaddingBottom.
          tripAnnotationManager.map?.setPadding(0, 0, 0, mapPaddingBottom)
          with(binding) {
            // Example: a 2000 px coordinator with the sheet top at 1400 gives a half of 1000 and
            // padding of 600, so the controls sit right on the sheet. With the top at 800, the
            // padding is 1200, which is past the half, so the margin path is taken.
            if (mapPaddingBottom < mapBottomHalf) {
              // keep the view right above the bottom sheet
              mapControlsView.y = (view.top - mapControlsView.height).toFloat()
            } else {
              // past half height, hold the view there by its bottom margin
              val params = mapControlsView.layoutParams as ViewGroup.MarginLayoutParams
              params.bottomMargin = mapBottomHalf
            }
            // elevation shrinks to zero as the sheet reaches the view, at most 6
            androidx.core.view.o0.s(floatingImageView, Math.min(6, Math.max(0, view.top - floatingImageView.bottom)).toFloat())
            androidx.core.view.o0.s(mapControlsView, Math.min(6, Math.max(0, view.top - mapControlsView.bottom)).toFloat())
          }
        }
      }
      else -> {
        (activity as ProfileDetailsActivity).run {
          mapPaddingBottom = binding.root.height - view.top
          // Top padding keeps mapPaddingTop, and the height is measured on the root view.
          profileDetailsMapManager.map?.setPadding(0, mapPaddingTop, 0, mapPaddingBottom)
          // Example: a gap of 3 px gives 3, a gap of 20 px is capped at 6, and an overlap of -10
          // clamps to 0.
          androidx.core.view.o0.s(binding.mapStyleImageView, Math.min(6, Math.max(0, view.top - binding.mapStyleImageView.bottom)).toFloat())
          androidx.core.view.o0.s(binding.mapRecenterImageView, Math.min(6, Math.max(0, view.top - binding.mapRecenterImageView.bottom)).toFloat())
          // Stored for the settling check in c, which compares it with the behavior's M.
          lastSlideOffset = slideOffset
        }
      }
    }
  }

  /**
   * Takes the sheet view and its new state; states not named below still reach the final cards
   * visibility line in the profile path.
   */
  override fun c(view: View, newState: Int) {
    when (mode) {
      0 -> {
        with(activity as TripDetailsActivity) {
          // A pending eventId is consumed on the first half-expanded state and cleared, so
          // onEventClicked runs once per stored id. It takes precedence over the one-time
          // centering.
          if (eventId != null && newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
            eventId?.let { onEventClicked(it) }
            eventId = null
          } else if (!(extra as Ref.BooleanRef).element && (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_EXPANDED
                || newState == BottomSheetBehavior.STATE_HALF_EXPANDED)
          ) {
            // center the map only once, on the first settled state
            centerMap()
            // Because the flag is shared through extra, later settled states no longer recenter
            // the map.
            extra.element = true
          }
        }
      }
      else -> {
        with(activity as ProfileDetailsActivity) {
          // Gestures are on only while collapsed; dragging, settling and every other state turn
          // them off.
          profileDetailsMapManager.map?.setGesturesEnabled(newState == BottomSheetBehavior.STATE_COLLAPSED)
          // Only when the sheet starts settling from a collapsed rest, with the last offset at or
          // below the behavior's M, is the scroll padding reset. Posting runs it from the view's
          // message queue instead of inside this callback.
          if (lastBottomSheetSettledState == BottomSheetBehavior.STATE_COLLAPSED && newState == BottomSheetBehavior.STATE_SETTLING && lastSlideOffset <= (extra as BottomSheetBehavior<*>).M) {
            binding.bottomSheetNestedScrollView.post { setScrollViewPadding() }
          }
          when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> {
              // Each settled branch records its state, so the settling check above sees it on the
              // next change.
              lastBottomSheetSettledState = newState
              centerMap()
              // Bottom padding is derived from the scroll view's current height.
              ViewUtils.setBottomPadding(binding.bottomSheetNestedScrollView, adjustNestedScrollViewBottomPadding(binding.bottomSheetNestedScrollView.height))
              binding.mapStyleImageView.visibility = View.GONE
              binding.mapRecenterImageView.visibility = View.GONE
              bottomSheetBinding.pillImageView.contentDescription = getString(R.string.expand_map)
              profileDetailsMapManager.hideAllInfoWindows()
            }
            BottomSheetBehavior.STATE_COLLAPSED -> {
              lastBottomSheetSettledState = newState
              centerMap()
              binding.mapStyleImageView.visibility = View.VISIBLE
              binding.mapRecenterImageView.visibility = View.GONE
              bottomSheetBinding.pillImageView.contentDescription = getString(R.string.collapse_map)

              // show the info window of the default marker
              val defaultMarker = profileDetailsMapManager.deviceAnnotationBuilder.annotations.values.firstOrNull {
                ((it as DeviceMarkerController).payload as MapDeviceState?)?.device?.isDefault == true
              }
              // firstOrNull gives null when no payload has a default device, null payloads
              // included; then no info window is shown.
              if (defaultMarker != null) {
                val controller = defaultMarker as DeviceMarkerController
                // A null marker shows nothing.
                controller.marker?.let { controller.map.changeInfoWindowVisibility(it, true) }
              }

              // Sent on every entry into the collapsed state.
              analytics.broadcastEvent("ProfileMapPgView")
            }
            BottomSheetBehavior.STATE_HALF_EXPANDED -> {
              lastBottomSheetSettledState = newState
              centerMap()
              binding.mapStyleImageView.visibility = View.VISIBLE
              binding.mapRecenterImageView.visibility = View.GONE
              bottomSheetBinding.pillImageView.contentDescription = getString(R.string.expand_map)
              profileDetailsMapManager.hideAllInfoWindows()
            }
          }
          // Runs for every new state, so the cards are hidden only while collapsed and shown
          // during dragging, settling and the other states.
          bottomSheetBinding.cardsConstraintLayout.visibility = if (newState == BottomSheetBehavior.STATE_COLLAPSED) View.GONE else View.VISIBLE
        }
      }
    }
  }
}
