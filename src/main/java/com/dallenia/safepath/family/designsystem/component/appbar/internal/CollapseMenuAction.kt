/*
 * Closes a menu by setting the shared expanded state to false; ExpandMenuAction sets it to true.
 */
package com.dallenia.safepath.family.designsystem.component.appbar.internal

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

class CollapseMenuAction(val expanded: MutableState<Boolean>) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        expanded.value = false
    }
}
