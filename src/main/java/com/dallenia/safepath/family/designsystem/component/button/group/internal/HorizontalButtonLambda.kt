/*
 * Holds the arguments of one horizontal group button and, when called with a composer, calls
 * ButtonLayout.HorizontalButton again with them in the captured row scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.button.group.internal

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

import com.att.halox.common.utils.ButtonLayout
import com.dallenia.safepath.family.designsystem.common.utils.composables.invokeComposable
import com.dallenia.safepath.family.designsystem.component.button.group.GroupItem

import kotlin.jvm.internal.Lambda

class HorizontalButtonLambda(
    private val scope: RowScope,
    private val text: String,
    private val style: GroupItem,
    private val enabled: Boolean,
    private val onClick: Function0<Unit>,
    private val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, flags: Int) {
        // The Int passed in is ignored. The captured changed word is sent on with bit 0 set, which
        // in the Compose flag encoding forces the call to run rather than skip.
        invokeComposable({ ButtonLayout.HorizontalButton(scope, text, style, enabled, onClick) }, composer, updateChangedFlags(changed or 1))
    }
}
