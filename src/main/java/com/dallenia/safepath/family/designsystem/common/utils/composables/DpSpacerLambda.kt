package com.dallenia.safepath.family.designsystem.common.utils.composables

import androidx.compose.runtime.m
import kotlin.reflect.f0

class DpSpacerLambda(private val changed : Int, private val dp : Float) : Function2<m, Int, Unit> {
    /**
     * Redraws the spacer with the given dp, forcing the lowest changed bit on.
     */
    override operator fun invoke(composer : m, force : Int) = com.bumptech.glide.c.k(dp, composer, f0.L0(changed or 0b1))
}
