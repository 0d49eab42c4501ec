/*
 * When run, calls DSTheme again with the captured content. It ignores the incoming flags and sends
 * the captured ones with bit 0 set, so 4 becomes 5.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.common.theme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ThemeWrapperLambda(private val changed : Int, private val content: (Composer, Int) -> Unit) :
    (Composer, Int) -> Unit {
    override operator fun invoke(w : Composer, w1 : Int) {
        DSThemeKt.DSTheme(content, w, updateChangedFlags(changed or 0b1))
    }
}
