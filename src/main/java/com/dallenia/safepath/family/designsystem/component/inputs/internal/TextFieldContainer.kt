/*
 * A container slot lambda that draws TextFieldBackground with the default text field shape, using
 * the stored enabled state, interaction source and colours, unless nothing changed and the
 * composer may skip.
 */
package com.dallenia.safepath.family.designsystem.component.inputs.internal

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.common.utils.composables.invokeComposable
import kotlin.jvm.internal.Lambda

class TextFieldContainer(
    private val enabled: Boolean,
    private val interactionSource: MutableInteractionSource,
    private val colors: TextFieldColors,
    private val dirty: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Outside a skip, the flags are dirty's bits from bit 9, masked to 0xe, or'd with 0x1b0.
        // E.g. dirty 0x800 gives 4, so the flags are 0x1b4.
        if ((changed and 11) == 2 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            // isError is always false here.
            invokeComposable(
                { TextFieldBackground(enabled, false, interactionSource, colors, TextFieldDefaults.shape) },
                composer,
                ((dirty shr 9) and 0xe) or 0x1b0,
            )
        }
    }
}
