/*
 * Closes the bottom sheet by writing false into the shared showBottomSheet state that readers
 * observe.
 */
package com.dallenia.safepath.family.core.activity.invite.child.view

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class HideBottomSheetCallback(
    private val showBottomSheet: MutableState<Boolean>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        showBottomSheet.value = false
    }
}
