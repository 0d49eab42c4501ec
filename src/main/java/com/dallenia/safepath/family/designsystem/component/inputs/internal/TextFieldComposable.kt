/*
 * A restart lambda for TextFieldBackground. It keeps the enabled and error states, interaction
 * source, colours and shape, and draws the background with them again whenever the runtime invokes
 * it. The runtime's flag argument goes unused, and the stored changed value takes its place.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.inputs.internal

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape
import com.dallenia.safepath.family.designsystem.common.utils.composables.invokeComposable
import kotlin.jvm.internal.Lambda

class TextFieldComposable(
    private val enabled: Boolean,
    private val isError: Boolean,
    private val interactionSource: MutableInteractionSource,
    private val colors: TextFieldColors,
    private val shape: Shape,
    private val changed: Int,
    private val defaultFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * A stored changed of 0 becomes 1 before updateChangedFlags. So the redraw is forced even when
     * every stored argument is the same.
     */
    override fun invoke(composer: Composer, value: Int) {
        // Flag bit 1 is forced on before the flags are adjusted.
        invokeComposable(
            { TextFieldBackground(enabled, isError, interactionSource, colors, shape) },
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
