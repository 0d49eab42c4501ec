package com.dallenia.safepath.family.core.adapter.groupedmarker

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** One profile of a grouped markers page: its avatar and its name. */
class GroupedMarkerProfileViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val avatarView = view.groupedMarkerAvatar()
    val nameView = view.groupedMarkerName()
}
