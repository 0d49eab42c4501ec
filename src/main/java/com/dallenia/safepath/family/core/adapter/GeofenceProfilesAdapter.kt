/*
 * Shows safe zones, each a geofence with its assigned profiles, in a RecyclerView. Each row has a
 * map image loaded through one shared Glide request with a badge watermark, a notification icon
 * and a nested profile list. The adapter also supplies preload models so a Glide ListPreloader can
 * fetch map images ahead of scrolling. Three item references (expanded, pending scroll, pending
 * highlight) carry row state. toggleExpanded sets them and requests rebinds, onBindViewHolder
 * reads them and clears the pending ones, and onCurrentListChanged rebinds matching rows and drops
 * all three. The collapsed height of the nested list is measured lazily across several binds.
 */
package com.dallenia.safepath.family.core.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.att.securefamilyplus.databinding.TimeLimitsItemBinding
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.dallenia.safepath.family.core.DrawableIds
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.activity.detail.DetailActionClickListener
import com.dallenia.safepath.family.core.data.model.GeofenceWithProfiles
import com.dallenia.safepath.family.core.data.model.UIGeofence
import com.dallenia.safepath.family.core.glide.WatermarkTransformation
import com.dallenia.safepath.family.shared.utils.ProfileConstants
import kotlin.math.max

/**
 * badgeWidth and badgeHeight are used only to configure the watermark transformation in init; they
 * are not kept as fields.
 */
class GeofenceProfilesAdapter(
    val requestManager: RequestManager,
    badgeWidth: Int,
    badgeHeight: Int,
    @JvmField val listener: SafeZoneEditListener,
) : ListAdapter<GeofenceWithProfiles, SafeZoneProfilesViewHolder>(DIFF_CALLBACK),
    ListPreloader.PreloadModelProvider<UIGeofence> {

    /**
     * Built once in init and shared by binding, preloading and the view holders, so every map
     * request carries the same watermark options.
     */
    val imageRequestBuilder: RequestBuilder<Drawable>

    /**
     * Non-null only between attach and detach; toggleExpanded needs it to read the visible range.
     */
    var recyclerView: RecyclerView? = null
    /**
     * The single row whose profile list is shown at full height, matched against list items with
     * equals.
     */
    var expandedProfiles: GeofenceWithProfiles? = null
    /**
     * Row whose next bind posts a ScrollRunnable with mode 1; that bind clears it so the scroll
     * runs once.
     */
    var pendingScrollProfiles: GeofenceWithProfiles? = null
    /**
     * Row whose next bind passes true as rotateChevron's last argument without scrolling; that
     * bind clears it.
     */
    var pendingHighlightProfiles: GeofenceWithProfiles? = null

    var selectedProfileId = ProfileConstants.UNKNOWN_PROFILE_ID.toLong()

    init {
        imageRequestBuilder = requestManager.asDrawable()
            .apply(
                RequestOptions().transform(
                    WatermarkTransformation().apply {
                        this.badgeWidth = badgeWidth
                        this.badgeHeight = badgeHeight
                    }
                )
            )
    }

    /**
     * Each position yields exactly one model, built from the same geofence and map style fields
     * that onBindViewHolder sets, so preload and display request the same kind of model.
     */
    override fun getPreloadItems(position: Int): List<UIGeofence> =
        listOf(getItem(position).let { UIGeofence().apply { geofence = it.geofence; mapStyle = it.mapStyle } })

    /**
     * Always returns a request, so every preload model is fetched with the shared watermark
     * options.
     */
    override fun getPreloadRequestBuilder(item: UIGeofence): RequestBuilder<Drawable>? =
        imageRequestBuilder.load(item)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    /**
     * notifyItemChanged only schedules a rebind, so the fields are already null when it runs and
     * the row draws collapsed and unflagged. Example: the expanded item sits at index 3 of the new
     * list, so row 3 rebinds collapsed. Items that are no longer present (indexOf -1) are skipped.
     */
    override fun onCurrentListChanged(previousList: MutableList<GeofenceWithProfiles>, currentList: MutableList<GeofenceWithProfiles>) {
        expandedProfiles?.let {
            currentList.indexOf(it).takeIf { it != -1 }?.let { notifyItemChanged(it) }
        }
        pendingScrollProfiles?.let {
            currentList.indexOf(it).takeIf { it != -1 }?.let { notifyItemChanged(it) }
        }
        pendingHighlightProfiles?.let {
            currentList.indexOf(it).takeIf { it != -1 }?.let { notifyItemChanged(it) }
        }

        expandedProfiles = null
        pendingScrollProfiles = null
        pendingHighlightProfiles = null

        super.onCurrentListChanged(previousList, currentList)
    }

    /**
     * Collapsing moves the item to pending highlight. Expanding rebinds the previously expanded
     * row first, then makes the tapped item expanded and pending scroll. In both cases the tapped
     * row is rebound.
     */
    fun toggleExpanded(position: Int) {
        // NO_POSITION comes from a holder that is no longer bound, for example during removal, so
        // there is no item to toggle.
        if (position == RecyclerView.NO_POSITION) {
            return
        }

        val item = getItem(position)
        val oldExpanded = item == expandedProfiles

        if (oldExpanded) {
            expandedProfiles = null
            pendingHighlightProfiles = item
        } else {

            expandedProfiles?.let { oldItem ->
                currentList.indexOf(oldItem).takeIf { it != RecyclerView.NO_POSITION }?.let { index ->
                    val manager = recyclerView?.layoutManager as LinearLayoutManager
                    // Only a previous row that is on screen is flagged for highlight. For a
                    // visible range 2..6, old index 4 is flagged, while old index 9 is only
                    // rebound.
                    if (index != -1 && index >= manager.findFirstVisibleItemPosition() && index <= manager.findLastVisibleItemPosition()) {
                        pendingHighlightProfiles = expandedProfiles
                    }

                    notifyItemChanged(index)
                }
            }

            expandedProfiles = item
            pendingScrollProfiles = item
        }

        notifyItemChanged(position)
    }

    /**
     * The row appearance depends on the item and on the adapter's expanded and pending fields. The
     * nested list height comes from holder.profilesHeight once a layout pass has measured it.
     */
    override fun onBindViewHolder(holder: SafeZoneProfilesViewHolder, position: Int) {
        val item = getItem(position)
        val geofence = item.geofence
        val binding = holder.binding

        val geofenceConfiguration = geofence.geofenceConfiguration
        // A null configuration shows the same "off" icon as a disabled one.
        if (geofenceConfiguration?.enabled == true) {
            binding.safeZoneNotificationButton.setImageResource(DrawableIds.ic_area_notifications_on)
        } else {
            binding.safeZoneNotificationButton.setImageResource(DrawableIds.ic_area_notifications_off)
        }

        binding.cellSafezoneNameTextView.text = geofence.name
        binding.cellSafezoneMap.contentDescription = binding.cellSafezoneMap.resources.getString(
            StringResourceIds.safezones_area_name_content_description,
            geofence.name
        )

        // Same fields as getPreloadItems, so this load matches what the preloader fetched.
        val uiGeofence = UIGeofence()
        uiGeofence.geofence = geofence
        uiGeofence.mapStyle = item.mapStyle

		imageRequestBuilder
			.load(uiGeofence)
			.into(binding.cellSafezoneMap)

        val profiles = item.profiles
        val profilesView: RecyclerView = binding.cellSafezoneProfilesRecyclerView
        val lp = profilesView.layoutParams
        // Without profiles the row shows the degraded text in place of the nested list and hides
        // the expand control.
        val degraded = profiles.isEmpty()
        profilesView.visibility = if (!degraded) View.VISIBLE else View.GONE
        binding.cellSafezoneProfilesDegraded.visibility = if (degraded) View.VISIBLE else View.GONE

        if (degraded) {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.cellSafezoneExpandProfiles.visibility = View.GONE
        } else {
            val profilesHeight: Int = holder.profilesHeight
            val profileAdapter: GeofenceProfileAdapter = holder.profileAdapter
            // First measurement: no height is stored and the nested list has not been laid out
            // yet.
            if (profilesHeight == 0 && profilesView.height == 0) {
                binding.cellSafezoneExpandProfiles.visibility = View.GONE

                // Bind only the first profile until the row height is known.
                profileAdapter.submitList(listOf(profiles[0]))
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // post defers the ScrollRunnable (mode 0) until after the current layout pass.
                binding.rootLayout.post(
                    ScrollRunnable(
                        holder,
                        0
                    )
                )

            } else {
                // A nonzero width means the nested list has been laid out. The tallest bound child
                // is stored. Example: child heights 120, 140 and 120 store 140. If no child is
                // bound, maxHeight stays 0 and the old value is kept.
                if (profilesView.width != 0) {
                    val profilesCount = profileAdapter.itemCount
                    var maxHeight = 0
                    for (i in 0 until profilesCount) {
                        profilesView.findViewHolderForAdapterPosition(i)?.let {
                            maxHeight = max(maxHeight, it.itemView.height)
                        }
                    }

                    if (maxHeight != 0) {
                        holder.profilesHeight = maxHeight
                    }
                }

                profileAdapter.submitList(profiles)

                val adapter = holder.adapter

                val isExpanded = item == adapter.expandedProfiles
                val isPendingScroll = item == adapter.pendingScrollProfiles
                val isPendingHighlight = item == adapter.pendingHighlightProfiles
                // Scrollable only when the count exceeds holder.maxCollapsedProfiles. For example,
                // a limit of 2 with 3 profiles makes the row scrollable.
                val isScrollable = profiles.size > holder.maxCollapsedProfiles
                val profilesHeight1 = holder.profilesHeight

                // Collapsed, scrollable rows are clamped to the measured child height. Expanded
                // rows and short lists wrap their content.
                profilesView.layoutParams.height =
                    if (isScrollable && !isExpanded) profilesHeight1 else ViewGroup.LayoutParams.WRAP_CONTENT
                // Only scrollable rows react to taps on the name; other rows show no expand
                // control.
                binding.cellSafezoneNameTextView.isClickable = isScrollable
                binding.cellSafezoneExpandProfiles.visibility = if (isScrollable) View.VISIBLE else View.GONE
                com.bumptech.glide.DisplayHelpers.rotateChevron(
                    binding.cellSafezoneExpandProfiles,
                    isExpanded,
                    isPendingScroll || isPendingHighlight
                )

                // Clearing the pending flags here means a later rebind of the same row neither
                // scrolls nor flags again.
                if (isPendingScroll) {
                    adapter.pendingScrollProfiles = null
                    binding.rootLayout.post(
                        ScrollRunnable(
                            holder,
                            1
                        )
                    )
                } else if (isPendingHighlight) {
                    adapter.pendingHighlightProfiles = null
                }
            }
            // Runs in both the first-measurement branch and the measured branch, forcing the
            // nested list to redraw after submitList.
            profileAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Each required child is looked up in a fixed order. The first one that is missing throws
     * below, and any view found before it is discarded.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SafeZoneProfilesViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutResourceIds.cell_safezone, parent, false)
        // Holds the id being looked up, so the error below names the missing view.
        var missingId = ViewIdHolder.cell_safezone_expand_profiles
        val expand = ViewBindings.findChildViewById<ImageView>(view, missingId)
        if (expand != null) {
            missingId = ViewIdHolder.cell_safezone_map
            val map = ViewBindings.findChildViewById<ImageView>(view, missingId)
            if (map != null) {
                missingId = ViewIdHolder.cell_safezone_name_text_view
                val name = ViewBindings.findChildViewById<TextView>(view, missingId)
                if (name != null) {
                    missingId = ViewIdHolder.cell_safezone_profiles_degraded
                    val degradedText = ViewBindings.findChildViewById<TextView>(view, missingId)
                    if (degradedText != null) {
                        missingId = ViewIdHolder.cell_safezone_profiles_recycler_view
                        val profilesRecycler = ViewBindings.findChildViewById<RecyclerView>(view, missingId)
                        if (profilesRecycler != null) {
                            missingId = ViewIdHolder.safe_zone_edit_button
                            val editButton = ViewBindings.findChildViewById<FloatingActionButton>(view, missingId)
                            if (editButton != null) {
                                missingId = ViewIdHolder.safe_zone_notification_button
                                val notificationButton = ViewBindings.findChildViewById<FloatingActionButton>(view, missingId)
                                if (notificationButton != null) {
                                    // All seven child views are non-null at this point; the final
                                    // constructor argument is passed as given.
                                    val binding = TimeLimitsItemBinding(
                                        view as ConstraintLayout,
                                        expand,
                                        map,
                                        name,
                                        degradedText,
                                        profilesRecycler,
                                        editButton,
                                        notificationButton,
                                        5
                                    )
                                    val holder = SafeZoneProfilesViewHolder(
                                        this,
                                        binding,
                                        requestManager,
                                        imageRequestBuilder
                                    )

                                    // Each listener gets a distinct code so that map, notification
                                    // and expand taps can be told apart. The edit button gets no
                                    // listener here.
                                    map.setOnClickListener(SafeZoneClickListener(this, holder, 0))
                                    notificationButton.setOnClickListener(SafeZoneClickListener(this, holder, 1))
                                    expand.setOnClickListener(SafeZoneClickListener(this, holder, 2))
                                    // The name view uses a different listener type, which also
                                    // receives the binding.
                                    name.setOnClickListener(
                                        DetailActionClickListener(
                                            binding,
                                            this,
                                            holder,
                                            4
                                        )
                                    )

                                    return holder
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId holds the id of the first view that
        // was not found.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    companion object {
        /**
         * The shared callback is cast to the item type this adapter's DiffUtil comparisons use.
         */
        @JvmField
        val DIFF_CALLBACK = apptentive.com.android.ui.ListItemDiffCallback(25) as androidx.recyclerview.widget.DiffUtil.ItemCallback<GeofenceWithProfiles>

        @JvmStatic
        fun SafeZoneProfilesViewHolder.bindingPositionOrNull(): Int? =
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                bindingAdapterPosition
            } else {
                null
            }
    }
}
