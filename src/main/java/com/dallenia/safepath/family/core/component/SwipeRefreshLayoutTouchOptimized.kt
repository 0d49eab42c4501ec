/*
 * A SwipeRefreshLayout that stops intercepting a gesture once it has moved sideways past the
 * system touch slop. That leaves horizontal drags to its children.
 */
package com.dallenia.safepath.family.core.component

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

class SwipeRefreshLayoutTouchOptimized(context: Context, attrs: AttributeSet?) :
  SwipeRefreshLayout(context, attrs) {
  private var downX = 0f
  /**
   * The slop is scaled for screen density.
   */
  private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

  override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
    when (event.action) {
      MotionEvent.ACTION_DOWN -> downX = MotionEvent.obtain(event).x
      MotionEvent.ACTION_MOVE -> {
        // Example: with a slop of 24 px, a down at x 100 and a move to x 130 give 30 > 24, so the
        // move is not intercepted.
        if (abs(event.x - downX) > touchSlop) {
          // Horizontal drags beyond the touch slop are not intercepted, so they cannot trigger a refresh
          return false
        }
      }
    }
    return super.onInterceptTouchEvent(event)
  }
}
