/*
 * Calls FillSpacer again in the captured column scope, swapping in defaults where flagged, and
 * sends the captured flags with bit 0 set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.common.utils.composables

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

class WeightSpacerLambda(private val scope : ColumnScope, private val weight : Float, private val fill : Boolean, private val changed : Int, private val default : Int) : Function2<Composer, Int, Unit> {
    /**
     * Bit 0 of default restores weight 1f and bit 1 restores fill true, so default = 3 calls
     * FillSpacer(scope, 1f, true) whatever was captured.
     */
    override operator fun invoke(composer : Composer, force : Int) = invokeComposable(
        { FillSpacer(scope, if (default and 1 != 0) 1f else weight, if (default and 2 != 0) true else fill) },
        composer,
        updateChangedFlags(changed or 1),
    )
}
