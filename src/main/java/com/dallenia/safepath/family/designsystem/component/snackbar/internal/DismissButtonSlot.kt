package com.dallenia.safepath.family.designsystem.component.snackbar.internal

import androidx.compose.material3.q6
import androidx.compose.runtime.Composer
import androidx.compose.runtime.w0
import com.dallenia.safepath.family.core.geofence.ComposeUpdater

/**
 * Slot content for the dismiss icon button of one snackbar.
 */
internal class DismissButtonSlot(private val snackbarData: q6, private val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flag: Int) {
        if ((flag and 0xb) == 2 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val composerImpl = composer as w0
            // Remembered dismiss handler, recreated when the snackbar data changes
            composerImpl.d0(1157296644)
            val dataChanged = composerImpl.g(snackbarData)
            var onDismiss = composerImpl.F()
            // The dismiss handler is rebuilt when snackbarData changes, so it always dismisses the
            // snackbar currently shown.
            if (dataChanged || onDismiss === androidx.compose.runtime.l.a) {
                onDismiss = DismissAction(snackbarData)
                composerImpl.p0(onDismiss)
            }
            composerImpl.u(false)
            // The constant 196608 goes with the content lambda in the sixth slot, and 30 goes with
            // the defaulted arguments before it.
            ComposeUpdater.iconButton(
                onDismiss as () -> Unit, null, false, null, null,
                SnackbarComposables.dismissButtonContent, composerImpl, 196608, 30
            )
        }
    }
}
