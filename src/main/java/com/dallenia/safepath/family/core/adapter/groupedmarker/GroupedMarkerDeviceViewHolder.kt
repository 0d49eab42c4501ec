package com.dallenia.safepath.family.core.adapter.groupedmarker

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** One device of a grouped markers page: its icon and its name. */
class GroupedMarkerDeviceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val iconView = view.groupedMarkerAvatar()
    val nameView = view.groupedMarkerName()
}
