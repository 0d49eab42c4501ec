/*
 * No-argument callback that hides the bottom sheet by writing false to the shared showBottomSheet
 * state; repeat calls leave it false.
 */
package com.dallenia.safepath.family.core.activity.invite.child.view

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class CloseBottomSheetCallback(
    private val showBottomSheet: MutableState<Boolean>,
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        showBottomSheet.value = false
    }
}
