package com.dallenia.safepath.family.designsystem.component.bottomsheet.internal

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.common.utils.composables.invokeComposable

/**
 * Sheet body: the caller's content followed by a gap of the navigation bar's height.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class ModalSheetContent(
    private val content: (SheetState, Composer, Int) -> Unit,
    private val bottomSheetState: SheetState,
    private val dirty: Int,
) : (ColumnScope, Composer, Int) -> Unit {
    override operator fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Skips when inputs are unchanged and the composer allows skipping
        if (changed and 0x51 == 0x10 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            // Shifts the outer change flags so the bits for bottomSheetState line up with the
            // content lambda's first parameter slot.
            content.invoke(bottomSheetState, composer, dirty shr 6 and 0x70)
            // The spacer is added after the content and always appears below it.
            invokeComposable({ NavigationBarGap() }, composer, 0)
        }
    }
}
