/*
 * Supplies the row content of the snackbar's action button by composing ActionLabel with the
 * stored label text and 0 as its flags.
 */
package com.dallenia.safepath.family.designsystem.component.snackbar.internal

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.common.utils.composables.invokeComposable

internal class ActionButtonContent(private val actionLabel: String) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, flag: Int) {
        // Only bit 4 may be set among mask bits 0, 4 and 6 for a skip: flag 16 can skip, while
        // flag 17 always composes the label.
        if ((flag and 0x51) == 16 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            invokeComposable({ ActionLabel(actionLabel) }, composer, 0)
        }
    }
}
