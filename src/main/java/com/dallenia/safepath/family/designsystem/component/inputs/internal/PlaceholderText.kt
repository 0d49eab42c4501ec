/*
 * A composable lambda that draws the placeholder label for the stored string, unless the runtime
 * reports nothing changed and the composer may skip.
 */
package com.dallenia.safepath.family.designsystem.component.inputs.internal

import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.common.utils.composables.invokeComposable
import kotlin.jvm.internal.Lambda

/**
 * The field's placeholder: the hint text in the body style.
 */
class PlaceholderText(
    private val placeholder: String,
    private val dirty: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The flags are masked with 11 and compared to 2, which means unchanged and not forced:
        // e.g. changed 2 skips when skipping, changed 3 does not.
        if ((changed and 11) == 2 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            // The bits of dirty from bit 12 up, masked to 0xe, become the label's change flags:
            // dirty 0x4000 gives 4.
            invokeComposable({ PlaceholderLabel(placeholder) }, composer, (dirty shr 12) and 0xe)
        }
    }
}
