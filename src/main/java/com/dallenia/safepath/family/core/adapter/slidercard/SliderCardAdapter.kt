/*
 * Shows history entries as cards, diffed by HistoryItemDiffCallback cast to this list's item type.
 * Each holder is built around an AvatarBinding of the card's views and is given the listener set
 * at that moment. The bind reads scoreEnabled and seeDetailsEnabled every time, so changing either
 * one only shows on rows bound after the change.
 */
package com.dallenia.safepath.family.core.adapter.slidercard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.att.securefamilyplus.databinding.AvatarBinding
import com.bumptech.glide.RequestManager
import com.dallenia.geocoding.api.GeocodingService
import com.dallenia.maps.api.MapProvider2
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.adapter.ViewClickDispatcher
import com.dallenia.safepath.family.core.adapter.slidercard.viewholder.HistorySliderCardViewHolder
import com.dallenia.safepath.family.core.data.model.HistoryItemEntry
import com.dallenia.safepath.family.core.data.model.drive.Trip
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider
import com.dallenia.safepath.family.core.data.service.ServiceCallback
import com.dallenia.safepath.family.core.helpers.DeviceStateResolver
import com.dallenia.safepath.family.core.helpers.FamilyEventHelpers
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.dallenia.safepath.family.shared.helpers.date.DateHelper
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlin.math.roundToInt

/**
 * The history card's list: one row per history entry with the profile's avatar and name, the
 * device and the time. A trip shows its score while scoreEnabled; with seeDetailsEnabled a tap
 * opens the entry (ViewClickDispatcher kind 10, to the listener).
 */
class SliderCardAdapter(
    val requestManager: RequestManager,
    val mapProvider: MapProvider2,
    val geocoder: GeocodingService,
    val historyHelper: FamilyEventHelpers,
    val deviceStateResolver: DeviceStateResolver,
    val geofenceService: ServiceCallback,
    val schedulerProvider: SchedulerProvider,
    val clientConfigurationService: ApptentiveSettingsProvider,
) : ListAdapter<HistoryItemEntry, HistorySliderCardViewHolder>(
    @Suppress("UNCHECKED_CAST") (HistoryItemDiffCallback() as DiffUtil.ItemCallback<HistoryItemEntry>)
) {
    /**
     * Handed to each holder as it is created, so a holder keeps whatever listener was set at that
     * time.
     */
    var listener: SliderCardListener? = null
    var compositeDisposable: CompositeDisposable? = null
    /**
     * Both flags are read on each bind, so a change reaches only rows bound after it.
     */
    var scoreEnabled = false
    var seeDetailsEnabled = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistorySliderCardViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_history_item_slider_card, parent, false) as ConstraintLayout
        // The binding's slots hold plain views or objects, so the bind casts each one back to its
        // widget type.
        val binding = AvatarBinding(
            view,
            view.requireViewById<TextView>(R.id.history_item_time_text_view),
            view.requireViewById<ImageView>(R.id.history_item_avatar_image_view),
            view.requireViewById<TextView>(R.id.history_item_score_text_view),
            view.requireViewById<TextView>(R.id.history_item_title_text_view),
            view.requireViewById<TextView>(R.id.history_item_description_text_view),
            null,
            13,
        )
        return HistorySliderCardViewHolder(binding, 0, historyHelper, deviceStateResolver, requestManager, listener)
    }

    override fun onBindViewHolder(holder: HistorySliderCardViewHolder, position: Int) {
        val entry = getItem(position)
        val binding = holder.binding
        val context = holder.itemView.context
        (binding.titleView as TextView).text = entry.profileName
        (binding.contentView as TextView).text = entry.deviceName
        (binding.secondaryView as TextView).text = entry.event.date?.let { DateHelper.formatTimestamp(context, it) }
        // The same solid circle is both the placeholder and the error image, so a missing or
        // failing picture still leaves a round avatar.
        requestManager.load(entry.profileImageUrl)
            .circleCrop()
            .placeholder(R.drawable.shape_circle_solid_f)
            .error(R.drawable.shape_circle_solid_f)
            .into(binding.imageView as ImageView)
        // Only an event whose data is a Trip can show a score; any other event hides the score
        // view.
        val trip = entry.event.data as? Trip
        val scoreView = binding.nestedBinding as TextView
        if (scoreEnabled && trip != null) {
            // The score is rounded to a whole number: 87.5 becomes 88 and 87.4 becomes 87.
            scoreView.text = trip.occupantScore.roundToInt().toString()
            scoreView.visibility = View.VISIBLE
        } else {
            // Hiding the view here matters because a recycled card may have shown a trip's score
            // before.
            scoreView.visibility = View.GONE
        }
        if (seeDetailsEnabled) {
            // A new dispatcher is made on each bind because it carries this row's entry.
            holder.itemView.setOnClickListener(ViewClickDispatcher(10, holder, entry))
        } else {
            holder.itemView.setOnClickListener(null)
            // setOnClickListener marks a view clickable even when given null, so clickable is
            // turned off afterwards to leave the card inert.
            holder.itemView.isClickable = false
        }
    }
}
