package com.dallenia.safepath.family.core.geofence

import androidx.recyclerview.widget.RecyclerView

/**
 * Sets the space below a snapping list's cells (where its page dots are drawn), keeping the other
 * paddings; 0 leaves no space.
 */
fun RecyclerView.setPaddingForSnappingBehavior(bottomPadding: Int) {
    setPadding(paddingLeft, paddingTop, paddingRight, bottomPadding)
}
