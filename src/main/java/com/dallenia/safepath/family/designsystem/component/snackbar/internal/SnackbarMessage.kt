/*
 * Composes the snackbar's message text from the SnackbarData it holds. When bit 1 alone is set
 * among mask bits 0, 1 and 3 and the composer is skipping, it keeps the previous output instead.
 */
package com.dallenia.safepath.family.designsystem.component.snackbar.internal

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.common.utils.composables.invokeComposable

internal class SnackbarMessage(private val snackbarData: SnackbarData) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flag: Int) {
        if ((flag and 0xb) == 2 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            invokeComposable({ MessageText(snackbarData) }, composer, 0)
        }
    }
}
