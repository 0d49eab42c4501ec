package com.dallenia.safepath.family.core.adapter

import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.att.securefamilyplus.databinding.TimeLimitsItemBinding
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

/**
 * A safe zone row of GeofenceProfilesAdapter: its views, the loaders of its map, and the list of
 * the zone's profiles, laid out maxCollapsedProfiles to a line; a collapsed row shows the first
 * line (profilesHeight, measured once the cells are laid out).
 */
class SafeZoneProfilesViewHolder(
    @JvmField val adapter: GeofenceProfilesAdapter,
    @JvmField val binding: TimeLimitsItemBinding,
    @JvmField val requestManager: RequestManager,
    @JvmField val imageRequestBuilder: RequestBuilder<Drawable>,
) : RecyclerView.ViewHolder(binding.rootLayout) {

    /** The height of one line of profile cells, 0 until it is measured. */
    @JvmField
    var profilesHeight: Int = 0

    @JvmField
    val maxCollapsedProfiles: Int = MAX_COLLAPSED_PROFILES

    @JvmField
    val profileAdapter = GeofenceProfileAdapter(requestManager)

    init {
        val profilesView = binding.cellSafezoneProfilesRecyclerView
        profilesView.layoutManager = GridLayoutManager(profilesView.context, maxCollapsedProfiles)
        profilesView.adapter = profileAdapter
    }

    companion object {
        /** The profiles that a collapsed row shows: one line of cells. */
        const val MAX_COLLAPSED_PROFILES = 4
    }
}
