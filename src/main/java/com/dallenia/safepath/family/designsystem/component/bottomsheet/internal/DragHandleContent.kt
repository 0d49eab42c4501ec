package com.dallenia.safepath.family.designsystem.component.bottomsheet.internal

import androidx.compose.material3.d0
import androidx.compose.runtime.Composer
import androidx.compose.runtime.w0

/**
 * Draws the default drag handle with every optional argument left unset.
 */
class DragHandleContent : Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, flags: Int) {
        // Only when (flags and 0xb) == 2 and the composer reports C() is drawing skipped.
        if ((flags and 0xb) == 2) {
            val composer = composer as w0
            if (composer.C()) {
                composer.skipToGroupEnd();
                return
            }
        }
        // 31 marks the first five arguments as unset. 196608 passes the flags.
        d0.a_3.a(
            null,
            0.0f,
            0.0f,
            null,
            0L,
            composer,
            196608,
            31
        )
    }

    companion object {
        /**
         * One shared instance, because the class holds no state.
         */
        val DragHandle = DragHandleContent()
    }
}
