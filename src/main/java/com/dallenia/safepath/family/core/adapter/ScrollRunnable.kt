package com.dallenia.safepath.family.core.adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * Posted on a safe zone row after its bind: kind 0 binds the row again once its profiles are laid
 * out (so their height is measured), any other kind scrolls the list to the row just expanded.
 */
class ScrollRunnable(
    private val holder: SafeZoneProfilesViewHolder,
    private val kind: Int,
) : Runnable {
    override fun run() {
        val position = holder.bindingAdapterPosition
        // A row that is no longer bound (removed meanwhile) is left alone.
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        if (kind == 0) {
            holder.adapter.notifyItemChanged(position)
        } else {
            holder.adapter.recyclerView?.smoothScrollToPosition(position)
        }
    }
}
