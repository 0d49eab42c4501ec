package com.dallenia.safepath.family.core.util

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a copy of the nearest header item inside the container above the list and pushes it up as
 * the next header arrives.
 */
class StickyHeaderListener(
    private val recyclerView: RecyclerView,
    private val container: ConstraintLayout,
    private val isHeader: (position: Int) -> Boolean
) : RecyclerView.OnScrollListener(), RecyclerView.OnChildAttachStateChangeListener {
    private var stickyHolder: RecyclerView.ViewHolder? = null
    /**
     * Adapter position currently bound to the sticky holder; -1 means none.
     */
    private var stickyPosition: Int = -1
    /**
     * Next header after stickyPosition, or -1 when no later header exists; drives the push-up
     * offset.
     */
    private var nextStickyPosition: Int = -1
    private var stickyOffset: Float = 0.0f
    /**
     * Set whenever state changed this pass, so another pass is posted until everything settles.
     */
    private var needsUpdate: Boolean = false

    private val attachListener = DeferredOwnerTask(this, 3)

    /**
     * Registered on the list's adapter: when its items change, the pinned copy is bound again and
     * the header found anew on the next frame.
     */
    val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = refresh()
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = refresh()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = refresh()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = refresh()
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = refresh()

        private fun refresh() {
            stickyPosition = -1
            recyclerView.post(attachListener)
        }
    }

    override fun onChildViewAttachedToWindow(view: View) {
        // While scrolling, onScrolled already refreshes the header; this only covers attach
        // changes when the list is idle.
        if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE)
            updateStickyHeader()
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE)
            updateStickyHeader()
    }

    // Called when the sticky header should be cleared.
    fun clearStickyHeader() {
        // Removing the view before nulling the holder keeps the container free of orphaned header
        // copies.
        stickyHolder?.let {
            container.removeView(it.itemView)
            stickyHolder = null
        }
        needsUpdate = false
        nextStickyPosition = -1
        stickyPosition = -1
        stickyOffset = 0.0f
    }

    // Find the sticky header that should be displayed.
    fun updateStickyHeader() {
        // Reset first so only changes found in this pass request a follow-up pass.
        needsUpdate = false

        // Check if the RecyclerView is empty
        if (recyclerView.adapter?.itemCount == 0) {
            clearStickyHeader()
            return
        }

        // Find the first visible position.
        val firstVisible =
            (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        // Layout not computed yet gives -1, so retry after the next frame instead of clearing.
        if (firstVisible < 0) {
            // First visible item will be less than 0 while the layout has not been computed yet
            // so post an update task.
            recyclerView.post { updateStickyHeader() }
            return
        }

        // Find the closest header at or above the first visible position.
        var newStickyPosition = -1
        // Walks back from the first visible item, so a header scrolled off the top stays pinned
        // until another replaces it.
        for (i in firstVisible downTo 0) {
            if (isHeader(i)) {
                newStickyPosition = i
                break
            }
        }
        if (newStickyPosition < 0) {
            // An adapter position for the sticky header cannot be found, so hide it.
            clearStickyHeader()
            return
        }

        // Ensure the sticky header is created.
        if (stickyHolder == null) {
            val viewType = recyclerView.adapter?.getItemViewType(newStickyPosition)
            // Holder is created once from the first header's view type; later headers rebind the
            // same holder, so all headers are assumed to share one view type.
            val holder = recyclerView.adapter?.createViewHolder(container, viewType!!)
            holder?.let {
                stickyHolder = it

                // Pin it to the top of the list.

                val layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )

                // Constraints pin the copy to the top edge and full width of the RecyclerView,
                // which must share this container.
                layoutParams.topToTop = recyclerView.id
                layoutParams.leftToLeft = recyclerView.id
                layoutParams.rightToRight = recyclerView.id

                container.addView(stickyHolder!!.itemView, layoutParams)
            }
        }

        // Bind the sticky header.
        if (newStickyPosition != stickyPosition) {
            needsUpdate = true
            stickyPosition = newStickyPosition
            recyclerView.adapter?.bindViewHolder(stickyHolder!!, newStickyPosition)
        }

        // Find the adapter position of the next sticky header after the current sticky position,
        // this will determine the push up animation condition.
        var newNextStickyPosition = -1
        // With no adapter the upper bound is -1, so the range is empty and no next header is
        // found.
        for (i in stickyPosition + 1 until (recyclerView.adapter?.itemCount
            ?: -1)) {
            if (isHeader(i)) {
                newNextStickyPosition = i
                break
            }
        }
        if (nextStickyPosition != newNextStickyPosition) {
            nextStickyPosition = newNextStickyPosition
            needsUpdate = true
        }

        // Update the Y offset with animation, so that the sticky header is smoothly pushed up and
        // out of view.
        val itemView = stickyHolder!!.itemView
        val newY = if (nextStickyPosition >= 0) {
            // Header is pushed up.
            val nextHolder = recyclerView.findViewHolderForAdapterPosition(nextStickyPosition)
            // Offset is the overlap, e.g. header bottom 120 and next top 90 gives -30, moving the
            // copy up 30 pixels.
            if (nextHolder != null && itemView.bottom > nextHolder.itemView.top) {
                (nextHolder.itemView.top - itemView.bottom).toFloat()
            } else {
                0.0f
            }
        } else {
            0.0f
        }
        if (stickyOffset != newY) {
            // When idle the change is animated over 250 ms; during scroll it jumps directly so the
            // header tracks the finger.
            if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                // fillAfter keeps the animated position, so translationY is zeroed to avoid
                // applying the offset twice.
                itemView.translationY = 0.0f
                val translation: Animation =
                    TranslateAnimation(0.0f, 0.0f, stickyOffset, newY)
                translation.interpolator = AccelerateDecelerateInterpolator()
                translation.duration = 250
                translation.fillAfter = true
                itemView.startAnimation(translation)
            } else {
                // Any running animation is cancelled so it cannot override the direct translation.
                itemView.animation = null
                itemView.clearAnimation()
                itemView.translationY = newY
            }
            needsUpdate = true
            stickyOffset = newY
        }

        // Post another update while the header state keeps changing.
        if (needsUpdate) {
            // Repeats on the next frame until bind, next position and offset all stop changing.
            recyclerView.post { updateStickyHeader() }
        } else {
            // Re-layout the container once the header has settled.
            container.requestLayout()
        }
    }

    override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
        // Update the sticky header when the RecyclerView is scrolled.
        updateStickyHeader()
    }
}
