package com.dallenia.safepath.family.designsystem.common.utils.composables

import androidx.compose.foundation.layout.f0
import androidx.compose.runtime.m

class WeightSpacerLambda(private val scope : f0, private val weight : Float, private val fill : Boolean, private val changed : Int, private val default : Int) : Function2<m, Int, Unit> {
    /**
     * Redraws the weighted spacer in its scope, forcing the lowest changed bit on and keeping the
     * defaults mask.
     */
    override operator fun invoke(composer : m, force : Int) = com.bumptech.glide.c.t(scope, weight, fill, composer, kotlin.reflect.f0.L0(changed or 1), default)
}
