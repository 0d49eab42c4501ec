/*
 * Composes the snackbar's dismiss button and hands DismissButton a DismissAction kept in the
 * composition, together with the shared SnackbarInternalLambdas.Lambda content. The handler is
 * reused across recompositions until the SnackbarData compares as changed, so the button does not
 * get a new callback on each pass.
 */
package com.dallenia.safepath.family.designsystem.component.snackbar.internal

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.common.utils.composables.invokeComposable

internal class DismissButtonSlot(private val snackbarData: SnackbarData, private val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flag: Int) {
        // With flag 2 and a skipping composer, the previous button is kept. Flag 3 or flag 10 goes
        // on to compose it.
        if ((flag and 0xb) == 2 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val composerImpl = composer
            // Remembered dismiss handler, recreated when the snackbar data changes
            composerImpl.startReplaceableGroup(1157296644)
            val dataChanged = composerImpl.changed(snackbarData)
            var onDismiss = composerImpl.rememberedValue()
            // Composer.Empty means nothing is stored yet, so the first composition builds the
            // handler even when changed returns false.
            if (dataChanged || onDismiss === Composer.Empty) {
                onDismiss = DismissAction(snackbarData)
                composerImpl.updateRememberedValue(onDismiss)
            }
            composerImpl.endReplaceableGroup()
            // An icon button that dismisses the message, with the dismiss icon as its content.
            @Suppress("UNCHECKED_CAST")
            invokeComposable({ DismissButton(onDismiss as () -> Unit, SnackbarInternalLambdas.Lambda as Function2<Composer, Int, Unit>) }, composerImpl, 196608)
        }
    }
}
