/*
 * Shows the profiles of one group of overlapping map markers, diffed by profile id. Each holder's
 * click dispatcher is set once, when the holder is created. The bind sets the name and loads the
 * avatar through AvatarUtils with the shared Glide request manager.
 */
package com.dallenia.safepath.family.core.adapter.groupedmarker

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.bumptech.glide.RequestManager
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.adapter.ViewClickDispatcher
import com.dallenia.safepath.family.core.data.service.DeviceService2
import com.dallenia.safepath.family.core.helpers.AvatarUtils
import com.dallenia.safepath.family.core.helpers.DeviceInfoHelper
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile

/**
 * One page of profiles whose map markers overlap: each shows the profile's avatar and name, the
 * viewer's own profile (ownProfileId) under "You"; a tap (ViewClickDispatcher kind 6) centres the
 * map that opened the list on that profile.
 */
class GroupedMarkerProfileAdapter(
    val deviceService: DeviceService2,
    val deviceHelper: DeviceInfoHelper,
    val requestManager: RequestManager,
    val ownProfileId: Long?,
    val listener: ProfileMarkersListener?,
) : ListAdapter<Profile, GroupedMarkerProfileViewHolder>(ProfileDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupedMarkerProfileViewHolder {
        val holder = GroupedMarkerProfileViewHolder(inflateGroupedMarkerItem(parent))
        holder.itemView.setOnClickListener(ViewClickDispatcher(6, holder, this))
        return holder
    }

    override fun onBindViewHolder(holder: GroupedMarkerProfileViewHolder, position: Int) {
        val profile = getItem(position)
        val context = holder.itemView.context
        // The viewer's own profile is recognised by id alone, so its row reads the
        // grouped_marker_own_profile string instead of the profile's name.
        holder.nameView.text = if (profile.id == ownProfileId) context.getString(R.string.grouped_marker_own_profile) else profile.name
        // Both sizes are read with getDimension, so they reach the loader already converted to
        // pixels for the screen's density.
        AvatarUtils.loadProfileImage(
            context,
            requestManager,
            null,
            holder.avatarView,
            profile,
            AvatarUtils.getOnColor(false),
            AvatarUtils.getOffColor(false),
            context.resources.getDimension(R.dimen.avatar_circle_letter_image_size),
            context.resources.getDimension(R.dimen.text_headline_large),
        )
    }

    private object ProfileDiff : DiffUtil.ItemCallback<Profile>() {
        /**
         * A profile keeps its row while its id stays the same; any other change to it rebinds the
         * row.
         */
        override fun areItemsTheSame(oldItem: Profile, newItem: Profile) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Profile, newItem: Profile) = oldItem == newItem
    }
}
