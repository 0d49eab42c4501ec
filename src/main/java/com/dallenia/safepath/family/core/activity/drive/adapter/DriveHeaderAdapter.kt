/*
 * Supplies a RecyclerView with a mixed list of rows, where each Item becomes a trip cell and every
 * other row becomes a date section header. onCreateViewHolder inflates one layout per view type
 * and looks up each required child in turn, failing with the missing view's resource name.
 * onBindViewHolder then fills the holder from the row at that position in currentList, the list
 * kept by ListAdapter after submitList. Trip clicks reach the settable onEventClick. Header clicks
 * pass through DispatchClickListener, while toggleAdapter forwards a position to the
 * DriveTripToggleHandler given to the constructor.
 */
package com.dallenia.safepath.family.core.activity.drive.adapter

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.att.securefamilyplus.databinding.TimeLimitsItemBinding
import com.google.internal.firebase.inappmessaging.v1.sdkserving.q
import com.dallenia.safepath.family.core.AnimationResources
import com.dallenia.safepath.family.core.ColorResourceIds
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.activity.drive.DriveTripToggleHandler
import com.dallenia.safepath.family.core.component.CircleStrokeView
import com.dallenia.safepath.family.core.data.model.FamilyEvent
import com.dallenia.safepath.family.core.databinding.ImageTextBinding
import com.dallenia.safepath.family.core.geofence.ComposeUpdater
import com.dallenia.safepath.family.shared.data.model.drive.TripEventType
import com.dallenia.safepath.family.shared.helpers.date.DateHelper

class DriveHeaderAdapter(private val onSectionToggle: DriveTripToggleHandler) :
    ListAdapter<Row, RecyclerView.ViewHolder>(DiffCallback() as DiffUtil.ItemCallback<Row>) {

    /**
     * Built once and handed to every header holder, so each one forwards an index to the same
     * onSectionToggle handler.
     */
    private val toggleAdapter = { i: Int -> onSectionToggle(i) }
    /**
     * The item callback reads this property when a click happens, not when the holder is built, so
     * setting it later still takes effect; while it is null, trip clicks do nothing.
     */
    var onEventClick: ((FamilyEvent<*>) -> Unit)? = null

    /**
     * Only Item maps to TYPE_ITEM, so every other row type, Header included, is treated as a
     * header and later cast to Header when bound.
     */
    override fun getItemViewType(position: Int): Int {
        val row = currentList[position]
        return if (row is Item) TYPE_ITEM else TYPE_HEADER
    }

    /**
     * Both branches inflate with attachToRoot false because RecyclerView attaches the returned
     * item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_ITEM) {
            val view = LayoutInflater.from(parent.context)
                .inflate(LayoutResourceIds.cell_all_trips_child, parent, false)
            val layout = view as ConstraintLayout
            // id is reassigned before each lookup so that, if one fails, the error names that
            // view; for example, a missing title view leaves id at all_trips_child_title_text_view
            // for the message.
            var id = ViewIdHolder.all_trips_child_date_text_view
            val dateTextView = androidx.viewbinding.ViewBindings.findChildViewById(view, id) as TextView?
            if (dateTextView != null) {
                id = ViewIdHolder.all_trips_child_image_view
                val imageView = androidx.viewbinding.ViewBindings.findChildViewById(view, id) as ImageView?
                if (imageView != null) {
                    id = ViewIdHolder.all_trips_child_title_text_view
                    val titleTextView = androidx.viewbinding.ViewBindings.findChildViewById(view, id) as TextView?
                    if (titleTextView != null) {
                        id = ViewIdHolder.collision_text_view
                        val collisionTextView = androidx.viewbinding.ViewBindings.findChildViewById(view, id) as TextView?
                        if (collisionTextView != null) {
                            id = ViewIdHolder.score_progress_bar
                            val scoreProgressBar = androidx.viewbinding.ViewBindings.findChildViewById(view, id) as CircleStrokeView?
                            if (scoreProgressBar != null) {
                                id = ViewIdHolder.score_progress_text_view
                                val scoreProgressTextView = androidx.viewbinding.ViewBindings.findChildViewById(view, id) as TextView?
                                if (scoreProgressTextView != null) {
                                    // The root ConstraintLayout fills both of the first two
                                    // constructor slots.
                                    val binding = TimeLimitsItemBinding(
                                        layout,
                                        layout,
                                        dateTextView,
                                        imageView,
                                        titleTextView,
                                        collisionTextView,
                                        scoreProgressBar,
                                        scoreProgressTextView
                                    )
                                    return ListViewHolder(binding) { item ->
                                        onEventClick?.invoke(item as FamilyEvent<*>)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the nested lookups returned null.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutResourceIds.cell_all_trips_section, parent, false)
        val layout = view as ConstraintLayout
        var id = ViewIdHolder.all_trips_section_image_view
        val imageView = androidx.viewbinding.ViewBindings.findChildViewById(view, id) as ImageView?
        if (imageView != null) {
            id = ViewIdHolder.all_trips_section_text_view
            val textView = androidx.viewbinding.ViewBindings.findChildViewById(view, id) as TextView?
            if (textView != null) {
                val binding = ImageTextBinding(layout, layout, imageView, textView, 0)
                // Header holders get the shared toggle lambda, not onEventClick.
                return ClickableViewHolder(binding, toggleAdapter)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * holder.itemViewType comes from getItemViewType for this row, so each cast below matches the
     * holder that onCreateViewHolder built.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = currentList[position]
        val context = holder.itemView.context
        if (holder.itemViewType == TYPE_ITEM) {
            holder as ListViewHolder
            row as Item
            with(holder.binding) {
                // The date text comes from the trip's end time, formatted through DateHelper with
                // the view's context.
                itemName.text = DateHelper.formatDateTime2(context, row.trip.endedAt.time)
                (limitValue as TextView).text = row.title
                (chevron as ImageView).setImageResource(row.icon)
                // A null result simply means no progress animation is started.
                val progressAnimation = q.y(itemIcon, topDivider, row.trip.occupantScore)
                progressAnimation?.start()
                // The listener is replaced on every bind, so a recycled holder reports the event
                // of its current row rather than one it showed earlier.
                holder.itemView.setOnClickListener { holder.callback.invoke(row.event) }
                // Visibility is set in both cases so a recycled cell does not keep a crash note
                // from a previous trip; the text is only built when it will be shown.
                val collisionDetected = row.trip.events.any { it.type == TripEventType.Collision }
                (timePicker as TextView).visibility = if (collisionDetected) View.VISIBLE else View.GONE
                if (collisionDetected) {
                    // The crash phrase is fetched on its own so the same string can be inserted
                    // into the possible-crash message and then passed again for highlighting.
                    val crashDetected = context.getString(com.dallenia.safepath.family.shared.StringResourceIds.drive_score_list_crash_detected)
                    // SpannableString.valueOf turns the Spanned from fromHtml into a Spannable,
                    // which spans can be added to.
                    val spannable = SpannableString.valueOf(
                        HtmlCompat.fromHtml(
                            context.getString(com.dallenia.safepath.family.shared.StringResourceIds.drive_score_list_possible_crash, crashDetected),
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                    )
                    ComposeUpdater.highlightText(
                        spannable,
                        crashDetected,
                        context.getColor(com.dallenia.safepath.family.core.R.color.crash_highlight)
                    )
                    (timePicker as TextView).text = spannable
                }
            }
            // Returning here keeps the header binding below from running on a trip cell.
            return
        }
        holder as ClickableViewHolder
        row as Header
        with(holder.binding) {
            // The pattern gives an abbreviated weekday, an unpadded day of month and an
            // abbreviated month, named in the device's default locale.
            textView.text = java.text.SimpleDateFormat("EEE, d MMM", java.util.Locale.getDefault()).format(row.date)
            // Arrow rotates back when the section is expanded, forward when collapsed
            val animation = AnimationUtils.loadAnimation(
                holder.itemView.context,
                if (row.isExpanded) com.dallenia.safepath.family.core.R.anim.rotate_ccw_180 else com.dallenia.safepath.family.core.R.anim.rotate_cw_180
            )
            // Without fillAfter, the arrow would jump back to its starting angle once the rotation
            // finished.
            animation.fillAfter = true
            imageView.startAnimation(animation)
            // Set on each bind so the listener is tied to this holder and its current position.
            holder.itemView.setOnClickListener(DispatchClickListener(holder, 0))
        }
    }

    /**
     * View-type constants: 0 marks trip cells and 1 marks headers.
     */
    private companion object {
        const val TYPE_ITEM = 0
        const val TYPE_HEADER = 1
    }
}
