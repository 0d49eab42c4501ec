/*
 * Loads the balloon fade-in animation and sets its duration to 250 ms, overriding whatever the
 * resource sets. It attaches an AllDevicesAnimationListener built with 0, and each call returns a
 * new instance.
 */
package com.dallenia.safepath.family.core.activity.profile.device

import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.dallenia.safepath.family.core.AnimationResources

class BalloonFadeInAnimationFactory(private val activity: ProfileDevicesActivity) : () -> Animation {
    override operator fun invoke(): Animation {
        val animation = AnimationUtils.loadAnimation(activity, AnimationResources.balloon_fade_in)
        animation.duration = 250L
        animation.setAnimationListener(AllDevicesAnimationListener(activity, 0))
        return animation
    }
}
