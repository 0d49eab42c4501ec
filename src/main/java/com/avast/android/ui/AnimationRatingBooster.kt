/*
 * Builds a row of five star views whose filled images fade in and grow with an overshoot, one
 * after another. Once each filled image finishes, the star's empty image fades out while turning
 * 60 degrees.
 */
package com.avast.android.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.OvershootInterpolator
import android.widget.LinearLayout
import com.att.securefamilyplus.databinding.UiViewRateUsStarBinding

class AnimationRatingBooster(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs, 0, 0) {
    init {
        // Start delays are 380 ms times the index: 0, 380, 760, 1140 and 1520 ms.
        repeat(5) { index ->
            val childView = LayoutInflater.from(context).inflate(R.layout.ui_view_rate_us_star, this, false)
            addView(childView)
            val binding = UiViewRateUsStarBinding.bind(childView)
            binding.imgRateUsStarFull.alpha = 0f
            // Each star starts its animation a bit later than the previous one
            binding.root.postDelayed({ binding.imgRateUsStarFull.animate().alpha(1f).setDuration(420).scaleX(1.3f).scaleY(1.3f).setInterpolator(OvershootInterpolator()).withEndAction { binding.imgRateUsStarEmpty.animate().alpha(0f).setDuration(150).rotationBy(60f) } }, 380L * index)
        }
    }
}
