/*
 * Lays out grouped markers in a three-column grid in which every item is half the inner height.
 */
package com.dallenia.safepath.family.core.fragment.groupedmarker

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GroupedMarkersLayoutManager(context: Context) : GridLayoutManager(context, 3) {
    override fun checkLayoutParams(layoutParams: RecyclerView.LayoutParams): Boolean {
        // Example: a height of 800 with 20 padding at top and bottom gives rows 380 tall;
        // returning true accepts every params object.
        layoutParams.height = (height - paddingBottom - paddingTop) / 2
        return true
    }
}
