/*
 * Card button showing one trip event type with its count, used in a group where at most one button
 * is selected. bind sets icon, label, count and style, and wires clicks to onEventButtonClick,
 * which toggles this button, syncs the five buttons in DriveScoreFragment's binding through
 * updateSelected, and redraws the fragment's chart for the chosen type or null. applyStyle picks
 * an empty, selected or default style from the application component.
 */
package com.dallenia.safepath.family.core.component

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.att.securefamilyplus.activities.ApplicationComponent
import com.google.internal.firebase.inappmessaging.v1.sdkserving.q
import com.dallenia.safepath.family.core.ColorResourceIds
import com.dallenia.safepath.family.core.DrawableIds
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.activity.drive.DriveScoreFragment
import com.dallenia.safepath.family.core.databinding.ItemCardBinding
import com.dallenia.safepath.family.shared.data.model.drive.TripEventType
import timber.log.Timber

class DriveEventButton constructor(context: Context, attrs: AttributeSet?) :
        ConstraintLayout(context, attrs, 0) {

        /**
         * Built by hand in init, with contentLayout serving as both root and content view.
         */
        private val binding: ItemCardBinding

        /**
         * Tracks this button's selection; changed directly by onEventButtonClick and through
         * updateSelected.
         */
        private var selected = false
        private var tripEventType: TripEventType? = null

        init {
            // Inflated with attachToRoot false and then added explicitly, so the inflated
            // ConstraintLayout becomes the single child this class binds to.
            val view = LayoutInflater.from(context)
                    .inflate(
                            LayoutResourceIds.view_drive_events_stats,
                            this,
                            false
                    )

            addView(view)

            val contentLayout = view as ConstraintLayout

            val eventTypeImageView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(
                    view, ViewIdHolder.drive_event_image_view) as ImageView?
            val eventAmountTextView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(
                    view, ViewIdHolder.event_amount_text_view) as TextView?
            val eventDescriptionTextView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(
                    view, ViewIdHolder.event_description_text_view) as TextView?

            if (eventTypeImageView == null ||
                    eventAmountTextView == null ||
                    eventDescriptionTextView == null) {
                // Reports only the first missing view, checked in image, amount, description
                // order.
                val missingId = when {
                    eventTypeImageView == null -> ViewIdHolder.drive_event_image_view
                    eventAmountTextView == null -> ViewIdHolder.event_amount_text_view
                    else -> ViewIdHolder.event_description_text_view
                }
                throw NullPointerException("Missing required view with ID: " + view.resources
                        .getResourceName(missingId))
            }

            this.binding = ItemCardBinding(
                    contentLayout,
                    contentLayout,
                    eventTypeImageView,
                    eventAmountTextView,
                    eventDescriptionTextView)
        }

        //region Update EventButton properties functions

        fun bind(
                tripEventType: TripEventType,
                eventAmount: Int,
                onDriveEventTypeClicked: DriveScoreFragment
        ) {
            // Stored for setSelectedState, which derives the selected tint from it.
            this.tripEventType = tripEventType

            // With the default selected false this gives the empty style for counts of 0 or less,
            // otherwise the default style.
            applyStyle(this, amount = eventAmount)

            //handle 0 value event case properties
            if (eventAmount <= 0) {
                // These two settings are applied only for zero or negative counts; a positive
                // count leaves the current background and elevation untouched.
                this.binding.contentLayout.background =
                        ContextCompat.getDrawable(context, DrawableIds.shape_round_8_stroke_f)
                binding.rootView.elevation = 0f
            }

            setImageAndDescription(tripEventType)
            this.binding.titleText.text = eventAmount.toString()
            // The listener captures eventAmount from this bind, so a zero count makes every later
            // click a no-op until bind runs again.
            val onClickListener = View.OnClickListener {
                onEventButtonClick(eventAmount, onDriveEventTypeClicked, this, tripEventType)
            }
            this.binding.contentLayout.setOnClickListener(onClickListener)
        }

        /**
         * Types outside the five handled ones only log a warning and keep whatever icon and
         * description the layout already has.
         */
        private fun setImageAndDescription(eventTypeName: TripEventType) {
            when (eventTypeName) {
                TripEventType.HardTurn -> {
                    this.binding.iconImage.setImageResource(DrawableIds.ic_drive_event_hard_turns)
                    this.binding.descriptionText.setText(StringResourceIds.trip_statistics_turns)
                }
                TripEventType.HardBrake -> {
                    this.binding.iconImage.setImageResource(DrawableIds.ic_drive_event_hard_brakes)
                    this.binding.descriptionText.setText(StringResourceIds.trip_statistics_brakes)
                }
                TripEventType.HardAcceleration -> {
                    this.binding.iconImage.setImageResource(DrawableIds.ic_drive_event_rapid_accels)
                    this.binding.descriptionText.setText(StringResourceIds.trip_statistics_accelerations)
                }
                TripEventType.PhoneUsage -> {
                    this.binding.iconImage.setImageResource(DrawableIds.ic_drive_event_phone)
                    this.binding.descriptionText.setText(StringResourceIds.trip_statistics_phone)
                }
                TripEventType.Overspeed -> {
                    this.binding.iconImage.setImageResource(DrawableIds.ic_drive_event_over_speed)
                    this.binding.descriptionText.setText(StringResourceIds.trip_statistics_over_speed)
                }
                else -> Timber.w("Event not valid.")
            }
        }

        private fun setSelectedState(isSelected: Boolean) {
            val contentLayoutBackground: Drawable? =
                    ContextCompat.getDrawable(context, DrawableIds.shape_round_rectangle_solid_g_corner_8)
            if (contentLayoutBackground != null) {
                // newDrawable().mutate() gives a private copy, so tinting it does not change other
                // drawables loaded from the same resource.
                val backgroundDrawable = contentLayoutBackground.constantState?.newDrawable()?.mutate()
                if (backgroundDrawable != null) {
                    DrawableCompat.setTint(
                            backgroundDrawable,
                            ContextCompat.getColor(
                                    context,
                                    if (isSelected) q.q0(tripEventType) else ColorResourceIds.G
                            )
                    )
                    this.binding.contentLayout.background = backgroundDrawable
                }
            }

            // applyStyle gets its default amount of 1 here, so a selection change never yields the
            // empty style.
            applyStyle(this, isSelected)
        }

        fun updateSelected(isSelected: Boolean) {
            // Skips work when the state is unchanged, which also makes the call on the
            // just-clicked button a no-op.
            if (selected != isSelected) {
                selected = isSelected
                setSelectedState(isSelected)
            }
        }

    //endregion

    companion object {
        fun onEventButtonClick(
                eventAmount: Int,
                onDriveEventTypeClicked: DriveScoreFragment,
                driveEventButton: DriveEventButton,
                driveEventType: TripEventType
        ) {
            // Worked case: tapping an unselected HardBrake button with count 3 marks it selected,
            // passes HardBrake so hardBreaksButton stays selected and the other four clear, and
            // redraws the chart for HardBrake; tapping it again passes null, clears all five and
            // redraws for no type. Counts of 0 or less skip everything.
            if (eventAmount > 0) {
                driveEventButton.selected = !driveEventButton.selected
                driveEventButton.setSelectedState(driveEventButton.selected)

                var clickedDriveEventType: TripEventType? = driveEventType
                if (!driveEventButton.selected) {
                    clickedDriveEventType = null
                }
                val isSelected = clickedDriveEventType == TripEventType.HardTurn
                // Each binding!! throws if the fragment's binding is null when the click arrives.
                onDriveEventTypeClicked.binding!!.hardTurnsButton.updateSelected(isSelected)
                onDriveEventTypeClicked.binding!!.hardBreaksButton.updateSelected(clickedDriveEventType == TripEventType.HardBrake)
                onDriveEventTypeClicked.binding!!.phoneButton.updateSelected(clickedDriveEventType == TripEventType.PhoneUsage)
                onDriveEventTypeClicked.binding!!.rapidAccelsButton.updateSelected(clickedDriveEventType == TripEventType.HardAcceleration)
                onDriveEventTypeClicked.binding!!.speedingButton.updateSelected(clickedDriveEventType == TripEventType.Overspeed)
                // statistics is passed back unchanged; only the event type filter varies, with
                // null meaning nothing is selected.
                onDriveEventTypeClicked.updateChart(
                        onDriveEventTypeClicked.statistics,
                        clickedDriveEventType
                )
            }
        }

        fun applyStyle(
                driveEventButton: DriveEventButton,
                selected: Boolean = false,
                amount: Int = 1
        ) {
            val driveEventStyles = (q.K0() as ApplicationComponent).driveEventStyles
            // An empty count wins over selection; e.g. selected true with amount 0 still gets
            // emptyStyle.
            val style = when {
                amount <= 0 -> driveEventStyles.emptyStyle
                selected -> driveEventStyles.selectedStyle
                else -> driveEventStyles.defaultStyle
            }

            with(driveEventButton.binding) {
                this.descriptionText.setTextAppearance(style.textStyle)
                this.titleText.setTextAppearance(style.textStyle)
                // SRC_IN replaces the icon's colors with the style tint while keeping its alpha
                // shape.
                this.iconImage.setColorFilter(
                        ContextCompat.getColor(driveEventButton.context, style.tint),
                        PorterDuff.Mode.SRC_IN
                )
            }
        }
    }
}
