/*
 * Builds the trip details screen's view binding by hand: it inflates the layout without a parent,
 * then looks up each required view by id, walking down from the root to the bottom sheet and from
 * there to the statistics block. Bindings are assembled innermost first: the statistics binding
 * goes into the bottom-sheet binding, which goes into the root binding, so each constructor gets
 * finished children. A missing id throws NullPointerException naming the resource, and a view of
 * the wrong class throws ClassCastException, so a layout change that drops or retypes a view fails
 * as soon as invoke runs.
 */
package com.dallenia.safepath.family.core.activity.detail

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.att.securefamilyplus.databinding.PhoneNumberBinding
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.component.TripStatsView
import com.dallenia.safepath.family.core.databinding.ActivityTripDetailsBinding
import com.dallenia.safepath.family.core.databinding.TripBottomSheetBinding
import com.warkiz.widget.IndicatorSeekBar

/**
 * Holds the activity only to reach its layoutInflater; each invoke inflates a fresh view tree and
 * returns a new binding around it.
 */
class TripDetailsBindingInitializer(private val activity: TripDetailsActivity) : () -> ActivityTripDetailsBinding {
    override fun invoke(): ActivityTripDetailsBinding {
        // A null parent with attachToRoot false leaves the tree detached, so nothing is shown
        // until the caller uses the returned root.
        val layout = activity.layoutInflater.inflate(LayoutResourceIds.activity_trip_details, null, false)
        // Every later lookup on the bottom sheet searches only below this view, so an id that also
        // occurs elsewhere in the layout is resolved inside the sheet.
        val bottomSheet: View = ViewBindings.findChildViewById(layout, ViewIdHolder.bottom_sheet_constraint_layout)
                ?: throw NullPointerException("Missing required view with ID: ${layout.resources.getResourceName(ViewIdHolder.bottom_sheet_constraint_layout)}")
        // The statistics block is searched below the bottom sheet, and its stat views below it in
        // turn; the error text names the id through getResourceName, in the package:type/entry
        // form.
        val statistics: View = ViewBindings.findChildViewById(bottomSheet, ViewIdHolder.container_trip_statistics)
                ?: throw NullPointerException("Missing required view with ID: ${bottomSheet.resources.getResourceName(ViewIdHolder.container_trip_statistics)}")
        // The nullable cast lets a missing view reach the elvis throw, while a view of another
        // class throws ClassCastException here instead.
        val hardAccelerations = (ViewBindings.findChildViewById(statistics, ViewIdHolder.hard_accelerations_view)
                as TripStatsView?)
                ?: throw NullPointerException("Missing required view with ID: ${statistics.resources.getResourceName(ViewIdHolder.hard_accelerations_view)}")
        // Each stat view is checked as a TripStatsView; the order of these lookups does not
        // matter, but the order of the constructor arguments below does.
        val hardBrakes = (ViewBindings.findChildViewById(statistics, ViewIdHolder.hard_brakes_view)
                as TripStatsView?)
                ?: throw NullPointerException("Missing required view with ID: ${statistics.resources.getResourceName(ViewIdHolder.hard_brakes_view)}")
        val hardTurns = (ViewBindings.findChildViewById(statistics, ViewIdHolder.hard_turns_view)
                as TripStatsView?)
                ?: throw NullPointerException("Missing required view with ID: ${statistics.resources.getResourceName(ViewIdHolder.hard_turns_view)}")
        val overSpeed = (ViewBindings.findChildViewById(statistics, ViewIdHolder.over_speed_view)
                as TripStatsView?)
                ?: throw NullPointerException("Missing required view with ID: ${statistics.resources.getResourceName(ViewIdHolder.over_speed_view)}")
        val phoneUsage = (ViewBindings.findChildViewById(statistics, ViewIdHolder.phone_usage_view)
                as TripStatsView?)
                ?: throw NullPointerException("Missing required view with ID: ${statistics.resources.getResourceName(ViewIdHolder.phone_usage_view)}")
        // The statistics view must be a ConstraintLayout, because it becomes the root of this
        // nested binding, and the stat views follow in the constructor's parameter order.
        val _PhoneNumberBinding = PhoneNumberBinding(statistics as ConstraintLayout, hardAccelerations, hardBrakes, hardTurns, overSpeed, phoneUsage, 24)
        // From here each lookup searches the whole bottom sheet again rather than the statistics
        // block.
        val distanceTextView = (ViewBindings.findChildViewById(bottomSheet, ViewIdHolder.distance_text_view)
                as TextView?)
                ?: throw NullPointerException("Missing required view with ID: ${bottomSheet.resources.getResourceName(ViewIdHolder.distance_text_view)}")
        val driveEndImage = (ViewBindings.findChildViewById(bottomSheet, ViewIdHolder.drive_end_image)
                as ImageView?)
                ?: throw NullPointerException("Missing required view with ID: ${bottomSheet.resources.getResourceName(ViewIdHolder.drive_end_image)}")
        val driveStartImage = (ViewBindings.findChildViewById(bottomSheet, ViewIdHolder.drive_start_image)
                as ImageView?)
                ?: throw NullPointerException("Missing required view with ID: ${bottomSheet.resources.getResourceName(ViewIdHolder.drive_start_image)}")
        val drivingRoleButton = (ViewBindings.findChildViewById(bottomSheet, ViewIdHolder.driving_role_button)
                as TextView?)
                ?: throw NullPointerException("Missing required view with ID: ${bottomSheet.resources.getResourceName(ViewIdHolder.driving_role_button)}")
        val durationTextView = (ViewBindings.findChildViewById(bottomSheet, ViewIdHolder.duration_text_view)
                as TextView?)
                ?: throw NullPointerException("Missing required view with ID: ${bottomSheet.resources.getResourceName(ViewIdHolder.duration_text_view)}")
        val highSpeedTextView = (ViewBindings.findChildViewById(bottomSheet, ViewIdHolder.high_speed_text_view)
                as TextView?)
                ?: throw NullPointerException("Missing required view with ID: ${bottomSheet.resources.getResourceName(ViewIdHolder.high_speed_text_view)}")
        val highSpeedTitleTextView = (ViewBindings.findChildViewById(bottomSheet, ViewIdHolder.high_speed_title_text_view)
                as TextView?)
                ?: throw NullPointerException("Missing required view with ID: ${bottomSheet.resources.getResourceName(ViewIdHolder.high_speed_title_text_view)}")
        val pillImageView = (ViewBindings.findChildViewById(bottomSheet, ViewIdHolder.pill_image_view)
                as ImageView?)
                ?: throw NullPointerException("Missing required view with ID: ${bottomSheet.resources.getResourceName(ViewIdHolder.pill_image_view)}")
        // The score details container must be a ConstraintLayout, not just any View.
        val scoreDetails = (ViewBindings.findChildViewById(bottomSheet, ViewIdHolder.score_details)
                as ConstraintLayout?)
                ?: throw NullPointerException("Missing required view with ID: ${bottomSheet.resources.getResourceName(ViewIdHolder.score_details)}")
        val scoreProgressBar = (ViewBindings.findChildViewById(bottomSheet, ViewIdHolder.score_progress_bar)
                as ProgressBar?)
                ?: throw NullPointerException("Missing required view with ID: ${bottomSheet.resources.getResourceName(ViewIdHolder.score_progress_bar)}")
        val scoreProgressTextView = (ViewBindings.findChildViewById(bottomSheet, ViewIdHolder.score_progress_text_view)
                as TextView?)
                ?: throw NullPointerException("Missing required view with ID: ${bottomSheet.resources.getResourceName(ViewIdHolder.score_progress_text_view)}")
        val scoreTitleTextView = (ViewBindings.findChildViewById(bottomSheet, ViewIdHolder.score_title_text_view)
                as TextView?)
                ?: throw NullPointerException("Missing required view with ID: ${bottomSheet.resources.getResourceName(ViewIdHolder.score_title_text_view)}")
        val seeAllTextView = (ViewBindings.findChildViewById(bottomSheet, ViewIdHolder.see_all_text_view)
                as TextView?)
                ?: throw NullPointerException("Missing required view with ID: ${bottomSheet.resources.getResourceName(ViewIdHolder.see_all_text_view)}")
        val textView4 = (ViewBindings.findChildViewById(bottomSheet, ViewIdHolder.textView4)
                as TextView?)
                ?: throw NullPointerException("Missing required view with ID: ${bottomSheet.resources.getResourceName(ViewIdHolder.textView4)}")
        // The RecyclerView and IndicatorSeekBar casts tie the layout to these classes, though a
        // subclass still passes the cast.
        val tripEventsRecyclerView = (ViewBindings.findChildViewById(bottomSheet, ViewIdHolder.trip_events_recycler_view)
                as RecyclerView?)
                ?: throw NullPointerException("Missing required view with ID: ${bottomSheet.resources.getResourceName(ViewIdHolder.trip_events_recycler_view)}")
        val tripEventsSeekBar = (ViewBindings.findChildViewById(bottomSheet, ViewIdHolder.trip_events_seek_bar)
                as IndicatorSeekBar?)
                ?: throw NullPointerException("Missing required view with ID: ${bottomSheet.resources.getResourceName(ViewIdHolder.trip_events_seek_bar)}")
        // Built only after all its children are found, it receives the finished statistics
        // binding; the arguments must keep the constructor's order, since several share the
        // TextView type and would still compile if swapped.
        val _TripBottomSheetBinding = TripBottomSheetBinding(bottomSheet as ConstraintLayout, _PhoneNumberBinding, distanceTextView, drivingRoleButton, durationTextView, highSpeedTextView, pillImageView, scoreDetails, scoreProgressBar, scoreProgressTextView, scoreTitleTextView, seeAllTextView, tripEventsRecyclerView, tripEventsSeekBar)
        // Lookups return to the root layout for the scroll container, the coordinator, the map and
        // the map controls.
        val bottomSheetNestedScrollView = (ViewBindings.findChildViewById(layout, ViewIdHolder.bottom_sheet_nested_scroll_view)
                as NestedScrollView?)
                ?: throw NullPointerException("Missing required view with ID: ${layout.resources.getResourceName(ViewIdHolder.bottom_sheet_nested_scroll_view)}")
        val contentCoordinatorLayout = (ViewBindings.findChildViewById(layout, ViewIdHolder.content_coordinator_layout)
                as CoordinatorLayout?)
                ?: throw NullPointerException("Missing required view with ID: ${layout.resources.getResourceName(ViewIdHolder.content_coordinator_layout)}")
        val map = (ViewBindings.findChildViewById(layout, ViewIdHolder.map)
                as FrameLayout?)
                ?: throw NullPointerException("Missing required view with ID: ${layout.resources.getResourceName(ViewIdHolder.map)}")
        val mapRecenterImageView = (ViewBindings.findChildViewById(layout, ViewIdHolder.map_recenter_image_view)
                as ImageView?)
                ?: throw NullPointerException("Missing required view with ID: ${layout.resources.getResourceName(ViewIdHolder.map_recenter_image_view)}")
        val mapStyleImageView = (ViewBindings.findChildViewById(layout, ViewIdHolder.map_style_image_view)
                as ImageView?)
                ?: throw NullPointerException("Missing required view with ID: ${layout.resources.getResourceName(ViewIdHolder.map_style_image_view)}")
        // The toolbar is kept as a plain View, so its class is never checked, but it must still
        // exist.
        val toolbar: View = ViewBindings.findChildViewById(layout, ViewIdHolder.toolbar)
                ?: throw NullPointerException("Missing required view with ID: ${layout.resources.getResourceName(ViewIdHolder.toolbar)}")
        // Runs before the root binding is created, so an exception thrown inside bindToolbar stops
        // invoke from returning a binding.
        com.skydoves.balloon.databinding.SingleViewBinding.bindToolbar(toolbar)
        // The root must be a ConstraintLayout; the statistics and trip-event views are reached
        // through the nested bottom-sheet binding, not directly.
        return ActivityTripDetailsBinding(layout as ConstraintLayout, _TripBottomSheetBinding, bottomSheetNestedScrollView, contentCoordinatorLayout, mapRecenterImageView, mapStyleImageView)
    }
}
