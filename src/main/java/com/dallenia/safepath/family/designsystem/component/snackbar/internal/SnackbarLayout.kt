package com.dallenia.safepath.family.designsystem.component.snackbar.internal

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.common.utils.composables.invokeComposable

/**
 * Builds the snackbar action button from the given container color and action label.
 */
internal class SnackbarLayout(
    private val color: Long,
    private val changed: Int,
    private val snackbarData: SnackbarData,
    private val actionLabel: String
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flag: Int) {
        if ((flag and 0xb) == 2 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val composerImpl = composer
            // Remembered action handler, recreated when the snackbar data changes
            composerImpl.startReplaceableGroup(1157296644)
            val dataChanged = composerImpl.changed(snackbarData)
            var onAction = composerImpl.rememberedValue()
            // A new callback is built on the first pass and whenever snackbarData changes, so a
            // click never resumes a stale snackbar.
            if (dataChanged || onAction === Composer.Empty) {
                onAction = ActionPerformedCallback(snackbarData)
                composerImpl.updateRememberedValue(onAction)
            }
            // Closes the group opened above. It must be balanced with d0 on every path.
            composerImpl.endReplaceableGroup()
            // The lambda key 484272614 must stay stable so the button content keeps its identity
            // across recompositions.
            // The button's text colour is color.
            val content = androidx.compose.runtime.internal.composableLambda(composerImpl, 484272614, true, ActionButtonContent(actionLabel))
            @Suppress("UNCHECKED_CAST")
            invokeComposable(
                { ActionButton(color, onAction as () -> Unit, content as Function3<RowScope, Composer, Int, Unit>) },
                composerImpl,
                805306368,
            )
        }
    }
}
