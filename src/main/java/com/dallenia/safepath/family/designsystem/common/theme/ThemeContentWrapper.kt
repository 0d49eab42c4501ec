package com.dallenia.safepath.family.designsystem.common.theme

import androidx.compose.runtime.m
import androidx.compose.runtime.w0

class ThemeContentWrapper(private val dirty : Int, private val content: Function2<m, Int, Unit>) : 
    Function2<m, Int, Unit> {
    override operator fun invoke(composer: m, changed: Int) {
        // Skips only when the changed bits say nothing changed and the composer allows skipping.
        if (changed and 0b1011 == 2 && (composer as w0).C()) {
            (composer as w0).X()
        } else {
            content(
                composer,
                dirty and 0b1110
            )
        }
    }
}
