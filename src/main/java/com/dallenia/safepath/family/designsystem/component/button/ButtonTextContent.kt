package com.dallenia.safepath.family.designsystem.component.button

import androidx.compose.foundation.layout.d2
import androidx.compose.runtime.w0

class ButtonTextContent(
    val text: String,
    private val dirty: Int
) : Function3<d2, androidx.compose.runtime.Composer?, Int, Unit> {

    override fun invoke(
        composeButton: d2,
        composer: androidx.compose.runtime.Composer?,
        flags: Int
    ) {
        var flags = flags
        // If the bits for composeButton (mask 0xe) are unset, they are set to 4 or 2, depending on
        // g(composeButton).
        if ((flags and 0xe) == 0) {
            flags = flags or (if ((composer as Composer).changed(composeButton)) 4 else 2)
        }
        if ((flags and 0x5b) == 18) {
            val composer = composer as w0
            if (composer.C()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        // Bits 0 to 2 of dirty are moved into mask 896. For example, dirty = 6 gives (6 shl 6) and
        // 896 = 384.
        androidx.work.impl.model.f.b(composeButton, 0.0f, this.text, composer, (flags and 0xe) or ((dirty shl 6) and 896), 1)
    }
}
