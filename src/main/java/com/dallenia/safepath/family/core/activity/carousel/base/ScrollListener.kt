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
            val position = manager.findFirstVisibleItemPosition()
            var index = position
            // The RTL list is reversed, so the shown item is read at its position and the slide's
            // own index counts from the other end.
            if (activity.isRTL) {
                with(activity.adapter) {
                    index = currentList.size - 1 - position
                }
            }
            activity.currentSlide = activity.adapter.currentList[position] as CarouselSlide
            activity.trackAnalytics(index)
            // Redraws the menu so the help item's visibility matches the newly settled slide.
            activity.invalidateOptionsMenu()
        }
    }
}
