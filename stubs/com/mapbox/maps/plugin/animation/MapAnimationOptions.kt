// Stand-in for the map SDK's camera animations (com.mapbox.maps:android is refused by the
// registry): no rendering, so no animation: the camera takes its new place at once, and the
// animation's listener is told that it started and ended.
package com.mapbox.maps.plugin.animation

import android.animation.Animator
import android.animation.ValueAnimator
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapboxMap

class MapAnimationOptions private constructor(val duration: Long?, val animatorListener: Animator.AnimatorListener?) {

    class Builder {
        private var duration: Long? = null
        private var animatorListener: Animator.AnimatorListener? = null

        fun duration(duration: Long): Builder {
            this.duration = duration
            return this
        }

        fun animatorListener(animatorListener: Animator.AnimatorListener): Builder {
            this.animatorListener = animatorListener
            return this
        }

        fun build() = MapAnimationOptions(duration, animatorListener)
    }

    companion object {
        fun mapAnimationOptions(block: Builder.() -> Unit): MapAnimationOptions = Builder().apply(block).build()
    }
}

fun MapboxMap.flyTo(cameraOptions: CameraOptions, animationOptions: MapAnimationOptions? = null) {
    moveCameraAtOnce(this, cameraOptions, animationOptions)
}

fun MapboxMap.easeTo(cameraOptions: CameraOptions, animationOptions: MapAnimationOptions? = null) {
    moveCameraAtOnce(this, cameraOptions, animationOptions)
}

private fun moveCameraAtOnce(map: MapboxMap, cameraOptions: CameraOptions, animationOptions: MapAnimationOptions?) {
    map.setCamera(cameraOptions)
    animationOptions?.animatorListener?.let { listener ->
        val animator = ValueAnimator.ofFloat(0f, 1f).setDuration(animationOptions.duration ?: 0L)
        listener.onAnimationStart(animator)
        listener.onAnimationEnd(animator)
    }
}
