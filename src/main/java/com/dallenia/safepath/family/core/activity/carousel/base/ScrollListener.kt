package com.dallenia.safepath.family.core.activity.carousel.base

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dallenia.safepath.family.core.activity.carousel.base.adapter.CarouselSlide

class ScrollListener(
    private val manager: LinearLayoutManager,
    private val activity: BaseCarouselActivity,
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // The slide is read only when scrolling has settled, so each swipe updates the current
        // slide and analytics once, not on every scroll frame.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            var index = manager.findFirstVisibleItemPosition()
            if (activity.isRTL) {
                with(activity.adapter) {
                    index = currentList.size - index
                }
            }
            activity.currentSlide = activity.adapter.currentList[index] as CarouselSlide
            activity.trackAnalytics(index)
            // Redraws the menu so the help item's visibility matches the newly settled slide.
            activity.invalidateOptionsMenu()
        }
    }
}
