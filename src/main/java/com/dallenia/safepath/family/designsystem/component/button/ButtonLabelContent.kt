package com.dallenia.safepath.family.designsystem.component.button

import androidx.compose.foundation.layout.d2
import androidx.compose.runtime.Composer
import androidx.work.impl.model.f

/**
 * Button label that forwards the row scope and text to f.b with a fixed 20.
 */
internal class ButtonLabelContent(private val text: String, private val dirty: Int) :
    (d2, Composer, Int) -> Unit {
    override operator fun invoke(
        scope: d2,
        composer: Composer,
        changed: Int
    ) {
        var flags = changed
        if (flags and 0xe == 0) {
            flags = flags or (if ((composer as Composer).changed(scope)) 4 else 2)
        }
        // Skips only when the scope is known unchanged and no other inputs are marked dirty.
        if (flags and 0x5b == 0x12 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            // Change bits: the scope's own bits, 0x30 for the constant, and the text's bits from
            // dirty moved into the third slot.
            f.b(scope, 20, text, composer, flags and 0xe or 0x30 or (dirty shl 6 and 0x380), 0)
        }
    }
}
