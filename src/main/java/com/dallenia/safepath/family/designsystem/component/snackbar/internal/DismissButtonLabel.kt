/*
 * Content lambda for the dismiss button that composes DismissIcon with 0 as its flags, unless only
 * bit 1 of mask bits 0, 1 and 3 is set and the composer is skipping.
 */
package com.dallenia.safepath.family.designsystem.component.snackbar.internal

import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.common.utils.composables.invokeComposable

internal object DismissButtonLabel : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flag: Int) {
        if ((flag and 0xb) == 2 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            invokeComposable({ DismissIcon() }, composer, 0)
        }
    }
}
