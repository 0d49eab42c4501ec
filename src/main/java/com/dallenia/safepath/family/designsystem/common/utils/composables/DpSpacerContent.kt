package com.dallenia.safepath.family.designsystem.common.utils.composables

import androidx.compose.runtime.m
import kotlin.reflect.f0

class DpSpacerContent(private val changed : Int, private val dp : Float) : Function2<m?, Int?, Unit> {
    /**
     * Same as DpSpacerLambda, but accepts a null composer and flags in its signature.
     */
    override operator fun invoke(composer : m?, force : Int?) = com.bumptech.glide.c.u(dp, composer, f0.L0(changed or 1))
}
