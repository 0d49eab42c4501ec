/*
 * Sets showBottomSheet to false when invoked; calling it while the sheet is already hidden changes
 * nothing.
 */
package com.dallenia.safepath.family.core.activity.invite.child.view

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class HideSheetCallback(
    private val showBottomSheet: MutableState<Boolean>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        showBottomSheet.value = false
    }
}
