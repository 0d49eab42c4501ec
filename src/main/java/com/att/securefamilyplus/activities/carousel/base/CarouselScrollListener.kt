/*
 * Handles scroll events for two different lists, chosen by the value passed to the constructor. On
 * each event, callerClass and extra are cast to the types the chosen mode expects, so a wrong
 * pairing fails with a ClassCastException at scroll time rather than at construction. Both modes
 * act only once scrolling settles to idle, and both read the first visible item position from a
 * LinearLayoutManager.
 */
package com.att.securefamilyplus.activities.carousel.base

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dallenia.safepath.family.core.activity.profile.ProfileDetailsActivity
import com.dallenia.safepath.family.core.adapter.AlertCellAdapter
import com.dallenia.safepath.family.core.adapter.AlertViewHolder

/**
 * Shared scroll listener. With [value] 0 it tracks the visible carousel slide
 * ([callerClass] is the layout manager, [extra] the carousel activity); otherwise it
 * serves the profile alerts list ([callerClass] is the activity, [extra] the adapter).
 */
class CarouselScrollListener(val value: Int, val callerClass: Any, val extra: Any) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when(value) {
            0 -> {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    (callerClass as LinearLayoutManager).findFirstVisibleItemPosition().let {
                        val baseCarouselActivity = extra as BaseCarouselActivity
                        val carouselPosition =
                            if (baseCarouselActivity.isRTL()) baseCarouselActivity.adapter.currentList.size - 1 - it else it
                        baseCarouselActivity.currentSlide = baseCarouselActivity.adapter.currentList[it]
                        baseCarouselActivity.trackAnalytics(carouselPosition)
                        baseCarouselActivity.invalidateOptionsMenu()
                    }
                }
            }
            else -> {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    (extra as AlertCellAdapter).notifyDataSetChanged()
                    val mLayoutManager = recyclerView.layoutManager
                    val pos = (mLayoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    val holder: AlertViewHolder? = recyclerView.J(pos) as? AlertViewHolder
                    (callerClass as ProfileDetailsActivity).run {
                        if (holder != null) {
                            setRecyclerItemForAccessibility(holder.itemView)
                        }
                    }
                }
            }
        }

    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when(value) {
            // Only mode 1 updates alert colors on each scroll delta; mode 0 and any other value
            // just call super. Any non-zero value still takes the alert branch when scrolling goes
            // idle.
            1 -> {
                super.onScrolled(recyclerView, dx, dy)
                (callerClass as ProfileDetailsActivity).updateAlertRecyclerViewColors(dx)
            }
            else -> super.onScrolled(recyclerView, dx, dy)
        }
    }
}
