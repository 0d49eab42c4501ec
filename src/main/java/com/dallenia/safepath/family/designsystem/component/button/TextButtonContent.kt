package com.dallenia.safepath.family.designsystem.component.button

import androidx.compose.foundation.layout.d2
import androidx.compose.material3.ha
import androidx.compose.runtime.Composer

/**
 * Label of a text button, sized through ButtonStyle3.
 */
internal class TextButtonContent(
    private val size: ButtonStyle3,
    private val dirty: Int,
    private val text: String,
) : (d2, Composer, Int) -> Unit {
    override operator fun invoke(rowScope: d2, composer: Composer, changed: Int) {
        // Skips when the row scope is unchanged and the composer allows skipping.
        if (changed and 0x51 == 0x10 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            // Only the text and its size vary; other style parameters keep their defaults, except
            // the fixed m.c value.
            ha.b(
                text,
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                androidx.compose.ui.text.style.m.c,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                size.toTextSize(composer, this.dirty shr 9 and 0xe),
                composer,
                this.dirty and 0xe or 0x6000000,
                0,
                65278
            )
        }
    }

}
