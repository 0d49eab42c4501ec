package com.dallenia.safepath.family.designsystem.common.theme

import androidx.compose.runtime.m
import kotlin.reflect.f0

class ThemeWrapperLambda(private val changed : Int, private val content: (m, Int) -> Unit) :
    (m, Int) -> Unit {
    override operator fun invoke(w : m, w1 : Int) {
        // Forces the lowest bit of the changed flags on before delegating, so the call is treated
        // as forced.
        DSTheme(content, w, f0.L0(changed or 0b1))
    }
}
