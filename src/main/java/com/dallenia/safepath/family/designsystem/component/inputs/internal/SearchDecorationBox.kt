package com.dallenia.safepath.family.designsystem.component.inputs.internal

import androidx.compose.material3.b9
import androidx.compose.material3.w8
import androidx.compose.runtime.Composer
import androidx.compose.runtime.w0
import androidx.compose.ui.text.input.t0
import com.afollestad.materialdialogs.utils.a
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

// Decorates the inner text field with placeholder, icons and container.
class SearchDecorationBox(
    private val value: String,
    private val enabled: Boolean,
    private val interactionSource: androidx.compose.foundation.interaction.m,
    private val leadingIcon: ((Composer, Int) -> Unit)?,
    private val trailingIcon: ((Composer, Int) -> Unit)?,
    private val colors: w8,
    private val dirty: Int,
    private val placeholder: String,
) : Lambda<Unit>(3), Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {
    override fun invoke(innerTextField: Function2<Composer, Int, Unit>, composer: Composer, changedFlags: Int) {
        // If the caller sent no change info for innerTextField, it is compared with the stored
        // one: 4 means changed, 2 means unchanged.
        val dirtyFlags = if ((changedFlags and 0xe) == 0) {
            changedFlags or (if ((composer as w0).i(innerTextField)) 4 else 2)
        } else {
            changedFlags
        }
        // Output is skipped only when the masked flags show nothing changed and the composer
        // allows skipping.
        if ((dirtyFlags and 0x5b) == 18 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val visualTransformation = t0.b
            val shape = b9.d(composer)
            // Placeholder and container are wrapped under fixed keys, so they keep their identity
            // across recompositions.
            val placeholderContent = a.z(composer, -284769976, PlaceholderText(placeholder, dirty))
            val container = a.z(
                composer,
                -808758882,
                TextFieldContainer(enabled, interactionSource, colors, dirty),
            )
            // The value's flag bits move straight across, innerTextField's flags shift by 3 into
            // the next slot, and other bits are taken from dirty; the rest are fixed flags.
            b9.b(
                value, innerTextField, enabled, true, visualTransformation, interactionSource, false, null,
                placeholderContent, leadingIcon, trailingIcon, null, null, null, shape, colors, null, container,
                composer,
                (dirty and 0xe) or 0x6db6c00 or ((dirtyFlags shl 3) and 0x70) or ((dirty shr 3) and 0x380) or
                    ((dirty shl 12) and 0x70000000),
                ((dirty shr 18) and 0xe) or 0x6c00db0,
                65536,
            )
        }
    }
}
