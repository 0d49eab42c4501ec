/*
 * Composes StyledDualButtons on SplitButtonGroupComposables.INSTANCE with horizontal padding fixed
 * to true, unless the composer allows the group to be skipped. dirty carries the enclosing
 * composable's changed mask, and invoke copies its bits for the eight button arguments straight
 * into the mask it passes on.
 */
package com.dallenia.safepath.family.designsystem.component.button.group

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * dirty is read only inside invoke, to build the changed mask for StyledDualButtons.
 */
class TwoButtonGroupLambda(
    private val topText: String,
    private val topIsCritical: Boolean,
    private val topEnabled: Boolean,
    private val topOnClick: () -> Unit,
    private val bottomText: String,
    private val bottomIsCritical: Boolean,
    private val bottomEnabled: Boolean,
    private val bottomOnClick: () -> Unit,
    private val dirty: Int,
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    /**
     * flags and 11 keeps bits 0, 1 and 3: flags 2 gives 2, so skipping is possible, while flags 3
     * gives 3 and the body runs.
     */
    public override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        // Skips the group when nothing changed and the composer allows skipping.
        if ((flags and 11) != 2 || !composer.skipping) {
            // Each captured argument's three-bit slot is copied from dirty without shifting; for
            // example 112 keeps bits 4 to 6 for topText. The literal 805306374 fills the slots not
            // taken from dirty, which include the one for the fixed true padding argument, and 0
            // marks no parameter as defaulted.
            SplitButtonGroupComposables.INSTANCE.StyledDualButtons(
                true,
                topText,
                topIsCritical,
                topEnabled,
                topOnClick,
                bottomText,
                bottomIsCritical,
                bottomEnabled,
                bottomOnClick,
                composer,
                dirty and 112 or 805306374 or (dirty and 896) or
                    (dirty and 7168) or (dirty and 57344) or (dirty and 458752) or
                    (dirty and 3670016) or (dirty and 29360128) or (dirty and 234881024),
                0,
            )
        } else {
            // The group's recorded content stays in place, so the previous buttons remain without
            // rerunning StyledDualButtons.
            composer.skipToGroupEnd()
        }
    }
}
