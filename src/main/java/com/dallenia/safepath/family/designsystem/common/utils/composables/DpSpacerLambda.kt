/*
 * Calls VerticalSpacer again with the captured dp and ignores the incoming flags. The captured
 * flags go out with bit 0 forced on, so 2 becomes 3.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.common.utils.composables

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer

class DpSpacerLambda(private val changed : Int, private val dp : Float) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer : Composer, force : Int) = invokeComposable({ VerticalSpacer(dp) }, composer, updateChangedFlags(changed or 0b1))
}
