/*
 * Flips the expanded state and then reports it. Because it reads after the write, false becomes
 * true and onExpandedChange receives true.
 */
package com.dallenia.safepath.family.designsystem.component.listitem.internal

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class ToggleExpandedAction(
    private val isExpanded: MutableState<Boolean>,
    private val onExpandedChange: ((Boolean) -> Unit)?
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        isExpanded.value = !isExpanded.value
        onExpandedChange?.invoke(isExpanded.value)
    }
}
