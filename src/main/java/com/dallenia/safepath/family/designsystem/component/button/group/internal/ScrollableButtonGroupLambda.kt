/*
 * Calls ButtonGroupLayout.renderButtonGroup again with the captured scroll state and content,
 * using the composer it is given.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.button.group.internal

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer

import kotlin.jvm.internal.Lambda

class ScrollableButtonGroupLambda(
    private val scrollState: ScrollState?,
    private val content: Function2<Composer, Int, Unit>?,
    private val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, flags: Int) {
        // The nullable scroll state and content go through unchanged. The incoming Int is unused,
        // and the captured flags get bit 0 set.
        ButtonGroupLayout.renderButtonGroup(scrollState, content, composer, updateChangedFlags(changed or 1))
    }
}
