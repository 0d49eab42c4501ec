package com.dallenia.safepath.family.designsystem.component.bottomsheet.internal

import androidx.compose.foundation.layout.b
import androidx.compose.foundation.layout.f0
import androidx.compose.foundation.layout.v0
import androidx.compose.material3.o6
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.s
import com.dallenia.safepath.family.core.geofence.ComposeUpdater

/**
 * Sheet body: the caller's content followed by a spacer built from v0(9).
 */
internal class ModalSheetContent(
    private val content: (o6, Composer, Int) -> Unit,
    private val bottomSheetState: o6,
    private val dirty: Int,
) : (f0, Composer, Int) -> Unit {
    override operator fun invoke(scope: f0, composer: Composer, changed: Int) {
        // Skips when inputs are unchanged and the composer allows skipping
        if (changed and 0x51 == 0x10 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            // Shifts the outer change flags so the bits for bottomSheetState line up with the
            // content lambda's first parameter slot.
            content.invoke(bottomSheetState, composer, dirty shr 6 and 0x70)
            // The spacer is added after the content and always appears below it.
            b.d(
                ComposeUpdater.composed(androidx.compose.ui.m.c, s.s, v0(9)),
                composer,
                0
            )
        }
    }
}
