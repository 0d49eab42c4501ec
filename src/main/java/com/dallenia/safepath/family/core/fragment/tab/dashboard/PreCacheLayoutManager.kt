/*
 * A vertical LinearLayoutManager that asks RecyclerView to lay out a fixed extra amount of content
 * beyond the visible area.
 */
package com.dallenia.safepath.family.core.fragment.tab.dashboard

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PreCacheLayoutManager(
    context: FragmentActivity,
    val extraLayoutSpace: Int,
) : LinearLayoutManager(context) {

    /**
     * The value is ignored by the scroll state; for example, 600 keeps about 600 pixels of extra
     * items laid out.
     */
    override fun getExtraLayoutSpace(state: RecyclerView.State): Int = extraLayoutSpace
}
