/*
 * Calls IconButton again with the captured button arguments, so the button can be redrawn on its
 * own. The incoming flags are ignored. The captured flags get bit 0 set before updateChangedFlags,
 * so 0x10 becomes 0x11.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.common.utils.composables

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dallenia.safepath.family.designsystem.common.theme.Color2

class IconButtonLambda(private val modifier: Modifier?, private val iconResId: Int, private val tint: Color2?, private val contentDescription: String?, private val onClick: () -> Unit, private val content: Function2<Composer, Int, Unit>?, private val changed : Int, private val default: Int) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer : Composer, force : Int) {
        // modifier, tint, contentDescription and content may each be null; they are passed through
        // as given.
        invokeComposable(
            { IconButton(modifier, iconResId, tint, contentDescription, onClick, content) },
            composer,
            updateChangedFlags(changed or 0b1),
        )
    }
}
