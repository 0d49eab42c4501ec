/*
 * Shows safe zones as list cards, each with a Glide-rendered map bitmap, a notification button,
 * the zone name and a nested grid of profiles. Expansion is tracked in three fields: clicks go
 * through toggleExpanded, which sets them and calls notifyItemChanged. onBindViewHolder then reads
 * them to pick the grid height and arrow rotation, and clears the one-shot expanding and
 * collapsing markers. The grid's collapsed height is learned lazily from laid-out profile views,
 * and submitting a new list resets all expansion state in onCurrentListChanged.
 */
package com.dallenia.safepath.family.core.adapter

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.dallenia.safepath.family.core.DrawableRes
import com.dallenia.safepath.family.core.LayoutRes
import com.dallenia.safepath.family.core.StringRes
import com.dallenia.safepath.family.core.data.model.Geofence
import com.dallenia.safepath.family.core.data.model.SafeZoneWithProfiles
import com.dallenia.safepath.family.core.data.model.UISafeZone
import com.dallenia.safepath.family.core.databinding.CellSafezoneBinding
import com.dallenia.safepath.family.core.glide.SafeZoneTransformation
import com.dallenia.safepath.family.core.util.Constants

/**
 * Also serves as Glide's preload model provider, turning each position into the geofence to
 * preload.
 */
class SafeZonesAdapter(
        private val requestManager: RequestManager,
        @ColorInt fillColor: Int,
        @ColorInt strokeColor: Int,
        private val listener: SafeZoneActionListener
) : ListAdapter<SafeZoneWithProfiles, RecyclerView.ViewHolder>(diffCallback), ListPreloader.PreloadModelProvider<Geofence> {
    /**
     * A single builder carries the fill and stroke transformation, and every view holder and every
     * preload request uses it.
     */
    private val bitmapRequestBuilder = requestManager.asBitmap().apply(bitmapTransform(SafeZoneTransformation(fillColor, strokeColor)))
    /**
     * Set only while the adapter is attached. toggleExpanded reads its layout manager to find
     * which rows are on screen.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * At most one card is expanded at a time, since toggleExpanded replaces this field rather than
     * adding to it.
     */
    private var expandedItem: SafeZoneWithProfiles? = null
    /**
     * The expanding and collapsing markers are one-shot flags, cleared by the bind that plays the
     * arrow animation or by onCurrentListChanged.
     */
    private var expandingItem: SafeZoneWithProfiles? = null
    private var collapsingItem: SafeZoneWithProfiles? = null
    /**
     * Read once, when each view holder builds its SafeZoneProfilesAdapter, so a later change
     * reaches only holders created after it.
     */
    var profileId: Long = Constants.UNKNOWN_PROFILE_ID

    /**
     * Listeners are attached once per holder, and the position is resolved at click time. A click
     * on a holder with NO_POSITION, such as one being removed, is therefore dropped.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutRes.cell_safezone, parent, false)
        val binding = CellSafezoneBinding.bind(view)
        val viewHolder = SafeZoneProfilesViewHolder(this, binding, requestManager, bitmapRequestBuilder)
        viewHolder.apply {
            binding.cellSafezoneMap.setOnClickListener { getValidAdapterPosition(viewHolder)?.let { position -> toggleExpanded(position) } }
            binding.safeZoneNotificationButton.setOnClickListener { getValidAdapterPosition(viewHolder)?.let { position -> listener.onSafeZoneEditClicked(getItem(position).safeZone) } }
            binding.cellSafezoneExpandProfiles.setOnClickListener { getValidAdapterPosition(viewHolder)?.let { position -> toggleExpanded(position) } }
            // This only fires when the bind has left the name clickable, which it does only when
            // the zone has more profiles than grid columns.
            binding.cellSafezoneNameTextView.setOnClickListener { getValidAdapterPosition(viewHolder)?.let { position -> listener.onFamilyMembersEditClicked(getItem(position).safeZone) } }
        }
        return viewHolder
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SafeZoneProfilesViewHolder
        val safeZoneWithProfiles = getItem(position)
        val geofence = safeZoneWithProfiles.safeZone
        geofence.let {
            // A missing configuration counts as disabled and shows the "off" icon.
            if (it.geofenceConfiguration?.enabled == true) {
                viewHolder.binding.safeZoneNotificationButton.setImageResource(DrawableRes.ic_area_notifications_on)
            } else {
                viewHolder.binding.safeZoneNotificationButton.setImageResource(DrawableRes.ic_area_notifications_off)
            }
            viewHolder.binding.cellSafezoneNameTextView.text = it.name
            viewHolder.binding.cellSafezoneMap.contentDescription = viewHolder.binding.cellSafezoneMap.resources.getString(StringRes.safezones_area_name_content_description, it.name)
            // The model bundles the geofence with the item's map style, so the rendered bitmap
            // depends on both.
            viewHolder.requestBuilder
                    .load(
                            UISafeZone().apply {
                                safeZone = it
                                mapStyle = safeZoneWithProfiles.mapStyle
                            }
                    )
                    .into(viewHolder.binding.cellSafezoneMap)
            val profiles = safeZoneWithProfiles.profiles
            viewHolder.binding.cellSafezoneProfilesRecyclerView.apply {
                val layoutParams = layoutParams
                val profilesExist = profiles.isNotEmpty()
                visibility = if (profilesExist) View.VISIBLE else View.GONE
                viewHolder.binding.cellSafezoneProfilesDegraded.visibility = if (profilesExist) View.GONE else View.VISIBLE
                if (profilesExist) {
                    // Both heights being zero means this holder's grid has not yet been measured.
                    // It shows only the first profile at wrap-content height, hides the arrow and
                    // posts ProfilesHeightPoster to the root.
                    if (viewHolder.profilesHeight == 0 && viewHolder.binding.cellSafezoneProfilesRecyclerView.height == 0) {
                        viewHolder.binding.cellSafezoneExpandProfiles.visibility = View.GONE
                        viewHolder.profilesAdapter.submitList(listOf(profiles[BASE_PROFILE_POS]))
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        viewHolder.binding.root.post(ProfilesHeightPoster(viewHolder))
                    } else {
                        // A non-zero width means the grid has been laid out, so the recorded
                        // height is refreshed from its current children.
                        if (width != 0) {
                            viewHolder.computeProfilesHeight()
                        }
                        viewHolder.profilesAdapter.submitList(profiles)
                        val expanded = (safeZoneWithProfiles == viewHolder.parentAdapter.expandedItem)
                        val expanding = (safeZoneWithProfiles == viewHolder.parentAdapter.expandingItem)
                        val collapsing = (safeZoneWithProfiles == viewHolder.parentAdapter.collapsingItem)
                        // For example, 7 profiles against 5 columns counts as multiple, and the
                        // grid is clamped to profilesHeight unless the card is expanded. With 5
                        // profiles or fewer the grid always wraps its content and the arrow is
                        // hidden.
                        val multiProfiles = safeZoneWithProfiles.profiles.size > viewHolder.layoutManager.spanCount
                        layoutParams.height = if (multiProfiles && !expanded) viewHolder.profilesHeight else ViewGroup.LayoutParams.WRAP_CONTENT
                        viewHolder.binding.cellSafezoneNameTextView.isClickable = multiProfiles
                        viewHolder.binding.cellSafezoneExpandProfiles.visibility = if (multiProfiles) View.VISIBLE else View.GONE
                        viewHolder.binding.cellSafezoneExpandProfiles.apply {
                            val open = 180f
                            val closed = 0f
                            val toValue = if (expanded) open else closed
                            // While expanding, the arrow starts at 0 and turns to 180 degrees over
                            // 500 ms; while collapsing, it turns the other way. Any other bind
                            // cancels the animation and sets the final angle directly.
                            if (expanding || collapsing) {
                                rotation = if (expanded) closed else open
                                animate()?.rotation(toValue)?.setDuration(500)?.start()
                            } else {
                                animation = null
                                rotation = toValue
                            }
                        }
                        // Clearing the marker here means only the first bind after a toggle
                        // animates, and later rebinds of the same card snap into place.
                        if (expanding) {
                            viewHolder.parentAdapter.expandingItem = null
                            viewHolder.binding.root.post(ExpandedHolderRunnable(viewHolder))
                        } else if (collapsing) {
                            viewHolder.parentAdapter.collapsingItem = null
                        }
                    }
                    // This forces the nested grid to rebind even when submitList sees the same
                    // profiles.
                    viewHolder.profilesAdapter.notifyDataSetChanged()
                } else {
                    // With no profiles, the degraded view replaces the grid and nothing can be
                    // expanded.
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    viewHolder.binding.cellSafezoneExpandProfiles.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Each position yields exactly one preload model, its geofence.
     */
    override fun getPreloadItems(position: Int): List<Geofence> = listOf(getItem(position).safeZone)

    override fun getPreloadRequestBuilder(item: Geofence): RequestBuilder<*> = bitmapRequestBuilder.load(item)

    /**
     * Any previously expanded, expanding or collapsing item still present in the new list is
     * rebound before the state is cleared, so those cards redraw collapsed. The lookup uses
     * equals, so items that no longer equal any entry are skipped.
     */
    override fun onCurrentListChanged(previousList: MutableList<SafeZoneWithProfiles>, currentList: MutableList<SafeZoneWithProfiles>) {
        notifyItemIfPresent(expandedItem)
        notifyItemIfPresent(expandingItem)
        notifyItemIfPresent(collapsingItem)
        expandedItem = null
        expandingItem = null
        collapsingItem = null
    }

    private fun notifyItemIfPresent(item: SafeZoneWithProfiles?) {
        item?.let { safeZoneWithProfiles ->
            val index = currentList.indexOf(safeZoneWithProfiles)
            if (index != -1) {
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Returns null while the holder has no adapter position, for example during removal.
     */
    private fun getValidAdapterPosition(viewHolder: SafeZoneProfilesViewHolder): Int? =
            if (viewHolder.adapterPosition != RecyclerView.NO_POSITION) viewHolder.adapterPosition else null

    /**
     * For example, if A is expanded and B is tapped, A is marked collapsing only if it is within
     * the visible range, and A is rebound either way. B then becomes expanded and expanding and is
     * rebound. Tapping an expanded card clears expandedItem and marks that card collapsing.
     */
    private fun toggleExpanded(adapterPosition: Int) {
        if (adapterPosition != RecyclerView.NO_POSITION) {
            val item = currentList[adapterPosition]
            val expanded = (item == expandedItem)
            if (expanded) {
                expandedItem = null
                collapsingItem = item
            } else {
                val previousItem = expandedItem
                previousItem?.let {
                    val index = currentList.indexOf(it)
                    if (index != -1) {
                        // The cast relies on the attached list using a LinearLayoutManager or a
                        // subclass of it.
                        val layoutManager = recyclerView?.layoutManager as LinearLayoutManager
                        val visibleRange = layoutManager.findFirstVisibleItemPosition()..layoutManager.findLastVisibleItemPosition()
                        // Only animate the collapse of the previously expanded item when it is on screen
                        if (index in visibleRange) {
                            collapsingItem = expandedItem
                        }
                        notifyItemChanged(index)
                    }
                }
                expandedItem = item
                expandingItem = item
            }
            notifyItemChanged(adapterPosition)
        }
    }

    /**
     * The outer adapter is passed explicitly as parentAdapter, and bind reads the expansion fields
     * through it.
     */
    inner class SafeZoneProfilesViewHolder(
            val parentAdapter: SafeZonesAdapter,
            val binding: CellSafezoneBinding,
            requestManager: RequestManager,
            val requestBuilder: RequestBuilder<Bitmap>
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Vertical scrolling is disabled so the nested grid never scrolls inside the card. How
         * much of the grid shows depends only on the layout height set during bind.
         */
        val layoutManager = object : GridLayoutManager(binding.cellSafezoneProfilesRecyclerView.context, PROFILES_SPAN_COUNT, LinearLayoutManager.VERTICAL, false) {
            override fun canScrollVertically(): Boolean = false
        }
        val profilesAdapter = SafeZoneProfilesAdapter(requestManager, parentAdapter.profileId)
        /**
         * Zero means not yet measured. Once set, it holds the height of one row, the tallest
         * laid-out profile cell.
         */
        var profilesHeight: Int = 0

        init {
            // Clips the card's content to the root's outline.
            binding.root.clipToOutline = true
            binding.cellSafezoneProfilesRecyclerView.layoutManager = layoutManager
            // With no item animator, the frequent full rebinds of the nested grid change their
            // views without animation.
            binding.cellSafezoneProfilesRecyclerView.itemAnimator = null
            binding.cellSafezoneProfilesRecyclerView.adapter = profilesAdapter
        }

        /**
         * Only children that currently have a view holder contribute, and the others count as 0.
         * For example, heights 40, 52 and 0 give 52. If nothing is laid out, the result is 0 and
         * the previous value is kept.
         */
        fun computeProfilesHeight() {
            val maxItemHeight = (0 until profilesAdapter.itemCount).fold(0) { maxHeight, profileAdapterPosition ->
                val viewHolder = binding.cellSafezoneProfilesRecyclerView.findViewHolderForAdapterPosition(profileAdapterPosition)
                val itemHeight = viewHolder?.itemView?.height ?: 0
                if (itemHeight > maxHeight) {
                    itemHeight
                } else {
                    maxHeight
                }
            }
            if (maxItemHeight != 0) {
                profilesHeight = maxItemHeight
            }
        }
    }

    companion object {
        /**
         * The number of grid columns, which is also the threshold above which a card can be
         * expanded.
         */
        private const val PROFILES_SPAN_COUNT = 5
        private const val BASE_PROFILE_POS = 0

        private val diffCallback = object : DiffUtil.ItemCallback<SafeZoneWithProfiles>() {
            // Two entries are the same item when their geofence ids match.
            override fun areItemsTheSame(oldItem: SafeZoneWithProfiles, newItem: SafeZoneWithProfiles): Boolean = oldItem.safeZone.id == newItem.safeZone.id

            override fun areContentsTheSame(oldItem: SafeZoneWithProfiles, newItem: SafeZoneWithProfiles): Boolean {
                val oldEnabled = oldItem.safeZone.geofenceConfiguration?.enabled ?: false
                val newEnabled = newItem.safeZone.geofenceConfiguration?.enabled ?: false
                // A missing configuration counts as disabled on both sides before the enabled
                // flags are compared.
                return oldItem.safeZone == newItem.safeZone && oldItem.mapStyle == newItem.mapStyle && oldEnabled == newEnabled && oldItem.profiles == newItem.profiles
            }
        }
    }

    /**
     * Implemented by the host. The adapter calls it with the card's geofence for the notification
     * button and for the name click.
     */
    interface SafeZoneActionListener {
        fun onSafeZoneEditClicked(safezone: Geofence)
        fun onFamilyMembersEditClicked(safezone: Geofence)
    }
}
