/*
 * Calls HorizontalSpacer again with the captured dp width. It ignores the incoming flags and sends
 * the captured ones with bit 0 set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.common.utils.composables

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer

class DpSpacerContent(private val changed : Int, private val dp : Float) : Function2<Composer?, Int?, Unit> {
    /**
     * A null composer throws NullPointerException at the !!.
     */
    override operator fun invoke(composer : Composer?, force : Int?) = invokeComposable({ HorizontalSpacer(dp) }, composer!!, updateChangedFlags(changed or 1))
}
