/*
 * Loads the balloon fade-out animation and sets its duration to 250 ms. It attaches an
 * AllDevicesAnimationListener built with 1, where the fade-in factory passes 0, and each call
 * returns a new instance.
 */
package com.dallenia.safepath.family.core.activity.profile.device

import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.dallenia.safepath.family.core.AnimationResources

class BalloonFadeOutAnimationFactory(private val activity: ProfileDevicesActivity) : () -> Animation {
    override operator fun invoke(): Animation {
        val animation = AnimationUtils.loadAnimation(activity, AnimationResources.balloon_fade_out)
        animation.duration = 250L
        animation.setAnimationListener(AllDevicesAnimationListener(activity, 1))
        return animation
    }
}
