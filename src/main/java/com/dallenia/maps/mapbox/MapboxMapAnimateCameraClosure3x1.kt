/*
 * Forwards an Animator's end and cancel events to an optional AnimationCallback and ignores start
 * and repeat.
 */
package com.dallenia.maps.mapbox

import android.animation.Animator
import com.dallenia.maps.api.AnimationCallback

class MapboxMapAnimateCameraClosure3x1(private val onCancelableListener: AnimationCallback?) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {
        onCancelableListener?.onFinish()
    }

    /**
     * Android calls onAnimationEnd after a cancel, so a cancelled animation reports onCancel and
     * then onFinish.
     */
    override fun onAnimationCancel(animator: Animator) {
        onCancelableListener?.onCancel()
    }

    override fun onAnimationStart(animator: Animator) {}
}
