/*
 * A composable lambda used as a decoration box. Given the inner text field slot, it renders
 * SearchDecoration with the stored value, icons, colours and placeholder. It first completes the
 * change flags for the innerTextField argument. It then skips the whole group when those flags
 * report nothing changed and the composer may skip.
 */
package com.dallenia.safepath.family.designsystem.component.inputs.internal

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.common.utils.composables.invokeComposable
import kotlin.jvm.internal.Lambda

// Decorates the inner text field with placeholder, icons and container.
class SearchDecorationBox(
    private val value: String,
    private val enabled: Boolean,
    private val interactionSource: MutableInteractionSource,
    private val leadingIcon: ((Composer, Int) -> Unit)?,
    private val trailingIcon: ((Composer, Int) -> Unit)?,
    private val colors: TextFieldColors,
    private val dirty: Int,
    private val placeholder: String,
) : Lambda<Unit>(3), Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {
    override fun invoke(innerTextField: Function2<Composer, Int, Unit>, composer: Composer, changedFlags: Int) {
        // If the slot bits (0xe) are all zero, the caller gave no change information for
        // innerTextField, so it is checked here. E.g. flags 0 with the same instance give 2, and a
        // new instance gives 4.
        val dirtyFlags = if ((changedFlags and 0xe) == 0) {
            changedFlags or (if (composer.changedInstance(innerTextField)) 4 else 2)
        } else {
            changedFlags
        }
        // Mask 0x5b keeps the force bit and two parameter slots. 18 (0x12) means both slots say
        // unchanged and nothing is forced.
        if ((dirtyFlags and 0x5b) == 18 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            // Flags 0 are passed, so none of this lambda's change information reaches
            // SearchDecoration.
            invokeComposable(
                {
                    SearchDecoration(
                        value, innerTextField, enabled, interactionSource, leadingIcon, trailingIcon, colors, placeholder,
                    )
                },
                composer,
                0,
            )
        }
    }
}
