package com.dallenia.safepath.family.designsystem.component.snackbar.internal

import androidx.compose.foundation.layout.t1
import androidx.compose.material3.e0
import androidx.compose.material3.f0
import androidx.compose.material3.q6
import androidx.compose.runtime.Composer
import androidx.compose.runtime.w0
import com.google.crypto.tink.internal.w

/**
 * Builds the snackbar action button from the given container color and action label.
 */
internal class SnackbarLayout(
    private val color: Long,
    private val changed: Int,
    private val snackbarData: q6,
    private val actionLabel: String
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flag: Int) {
        if ((flag and 0xb) == 2 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val contentPadding: t1 = f0.a
            // The constant 13 goes with the three 0L arguments and the color in the second slot.
            // Keep them in step when changing arguments.
            val colors: e0 = f0.a(0L, color, 0L, 0L, composer, 13)
            val composerImpl = composer as w0
            // Remembered action handler, recreated when the snackbar data changes
            composerImpl.d0(1157296644)
            val dataChanged = composerImpl.g(snackbarData)
            var onAction = composerImpl.F()
            // A new callback is built on the first pass and whenever snackbarData changes, so a
            // click never resumes a stale snackbar.
            if (dataChanged || onAction === androidx.compose.runtime.l.a) {
                onAction = ActionPerformedCallback(snackbarData)
                composerImpl.p0(onAction)
            }
            // Closes the group opened by d0. It must be balanced with d0 on every path.
            composerImpl.u(false)
            // The lambda key 484272614 must stay stable so the button content keeps its identity
            // across recompositions.
            w.d(
                onAction as () -> Unit, null, false, null, colors, null, null, null, null,
                androidx.compose.runtime.internal.composableLambda(composerImpl, 484272614, true, ActionButtonContent(actionLabel)),
                composerImpl, 805306368, 494
            )
        }
    }
}
